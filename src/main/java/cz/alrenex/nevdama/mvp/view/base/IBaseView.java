/*
 * Base view contract: messages and errors arrive as int resource ids, and the keyboard can be
 * hidden.
 */
package cz.alrenex.nevdama.mvp.view.base;

public interface IBaseView {

    String TAG = IBaseView.class.getName();

    void showMessage(int messageRes);

    void showError(int messageRes);

    void hideKeyboard();
}
