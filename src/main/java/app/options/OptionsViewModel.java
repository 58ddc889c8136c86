package app.options;

import androidx.databinding.BaseObservable;

/**
 * The view model of fragment_notification_option_dialog; its binding reads nothing from it.
 */
public class OptionsViewModel extends BaseObservable {
}
