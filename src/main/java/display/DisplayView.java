package display;

/**
 * A view a DisplayViewModel drives: the loading indicator, short messages, and closing.
 */
public interface DisplayView {
    void close();

    void showToast(String message);

    void showLoading();

    void hideLoading();
}
