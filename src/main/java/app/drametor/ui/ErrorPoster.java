package app.drametor.ui;

public final class ErrorPoster implements Runnable {

    public final int kind;
    public final PhotoPickerView album;
    public final int token;
    public final Exception error;

    public ErrorPoster(PhotoPickerView picker, int token, Exception error, int kind) {
        this.kind = kind;
        this.album = picker;
        this.token = token;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoPickerView picker = this.album;
                int token = this.token;
                Exception error = this.error;
                if (picker.active && picker.loadGeneration == token) {
                    picker.handleLoadError(error);
                    return;
                }
                return;
            default:
                PhotoPickerView loadingPicker = this.album;
                int loadToken = this.token;
                Exception loadError = this.error;
                if (loadingPicker.active && loadingPicker.loadGeneration == loadToken) {
                    loadingPicker.loading = false;
                    loadingPicker.handleLoadError(loadError);
                    return;
                }
                return;
        }
    }
}
