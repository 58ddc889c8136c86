package guideline;

import androidx.databinding.BaseObservable;

/**
 * The view model of ImageGuidelineLayoutBinding; its binding reads nothing from it.
 */
public class ImageGuidelineViewModel extends BaseObservable {
}
