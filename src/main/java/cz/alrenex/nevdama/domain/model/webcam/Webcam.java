/*
 * Plain holder for one webcam entry from the webcam list reply.
 */
package cz.alrenex.nevdama.domain.model.webcam;

public class Webcam {
    public int id;
    public String title;
    public String status;
    public WebcamUrlWrapper url;
    public WebcamImageWrapper image;
}
