/*
 * Groups current and daylight page links with an edit link.
 */
package cz.alrenex.nevdama.domain.model.webcam;

public class WebcamUrlWrapper {
    public WebcamUrl daylight;
    public WebcamUrl current;
    public String edit;
}
