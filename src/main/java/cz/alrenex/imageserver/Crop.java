package cz.alrenex.imageserver;

/**
 * How the image server fits an image into the requested size; toString() is the URL value.
 */
public enum Crop {
    FIT("fit"),
    FILL("fill");

    private final String value;

    Crop(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
