package app.drametor.ui;

public final class ErrorPoster implements Runnable {

    public final int kind;
    public final PhotoPickerView album;
    public final int token;
    public final Exception error;

    public ErrorPoster(PhotoPickerView photo_picker_view, int i, Exception exc, int i2) {
        this.kind = i2;
        this.album = photo_picker_view;
        this.token = i;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoPickerView photo_picker_view = this.album;
                int i = this.token;
                Exception exc = this.error;
                if (photo_picker_view.active && photo_picker_view.loadGeneration == i) {
                    photo_picker_view.handleLoadError(exc);
                    return;
                }
                return;
            default:
                PhotoPickerView photo_picker_view2 = this.album;
                int i2 = this.token;
                Exception exc2 = this.error;
                if (photo_picker_view2.active && photo_picker_view2.loadGeneration == i2) {
                    photo_picker_view2.loading = false;
                    photo_picker_view2.handleLoadError(exc2);
                    return;
                }
                return;
        }
    }
}
