/*
 * Contract for showing one news item from its title, text, link and image URL.
 */
package cz.alrenex.nevdama.mvp.view;

public interface INewsView {

    void showNews(String title, String text, String url, String imageUrl);
}
