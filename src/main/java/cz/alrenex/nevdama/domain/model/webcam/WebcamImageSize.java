/*
 * Gives the pixel width and height for each named image size, matching the link fields of
 * WebcamImage.
 */
package cz.alrenex.nevdama.domain.model.webcam;

public class WebcamImageSize {
    public WebcamImageDimension icon;
    public WebcamImageDimension preview;
    public WebcamImageDimension thumbnail;
    public WebcamImageDimension toenail;

    public static class WebcamImageDimension{
        public int width;
        public int height;
    }
}
