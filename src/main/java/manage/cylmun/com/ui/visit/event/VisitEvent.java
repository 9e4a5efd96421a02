/*
 * The path is set only through the constructor and has no setter, so every receiver reads exactly
 * the value the sender passed in.
 */
package manage.cylmun.com.ui.visit.event;

/**
 * EventBus event carrying the path of the photo the watermark camera just saved.
 */
public class VisitEvent {

    private String image_path;

    public VisitEvent(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_path() {
        return image_path;
    }
}
