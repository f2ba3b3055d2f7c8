package cz.alrenex.imageserver;

/**
 * Which part of the image the server keeps when it crops; toString() is the URL value.
 */
public enum Gravity {
    CENTER("center"),
    FACE("face");

    private final String value;

    Gravity(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
