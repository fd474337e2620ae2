package app.drametor.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's access to the device photos: call() asks for photo access (the activity's
 * permission request), submit stores the albums loaded for the picker.
 */
public final class PhotoMediaSource {
    public final kotlin.jvm.functions.Function0 requestAccess;
    public List<Album> albums = new ArrayList<>();

    public PhotoMediaSource(kotlin.jvm.functions.Function0 requestAccess) {
        this.requestAccess = requestAccess;
    }

    public Object call() {
        return requestAccess.invoke();
    }

    public void submit(ArrayList loaded) {
        this.albums = loaded;
    }
}
