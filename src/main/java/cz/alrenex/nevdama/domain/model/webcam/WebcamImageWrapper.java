/*
 * Groups current and daylight image links with their sizes and the update time in seconds.
 */
package cz.alrenex.nevdama.domain.model.webcam;

public class WebcamImageWrapper {
    public WebcamImage current;
    public WebcamImage daylight;
    public WebcamImageSize sizes;
    public long update;
}
