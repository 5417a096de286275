package ir.zenvanex.zenvanex.mvvm.model;

/**
 * One intro page: a drawable, a text and an optional title.
 */
public class IntroModel {
    /**
     * All fields are final, so a page cannot change once built. Build a new model to alter it.
     */
    private final int image;
    private final String text;
    private final String title;

    public IntroModel(int image, String text, String title) {
        this.image = image;
        this.text = text;
        this.title = title;
    }

    /**
     * A page without a title; getTitle returns null.
     */
    public IntroModel(int image, String text) {
        this(image, text, null);
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
