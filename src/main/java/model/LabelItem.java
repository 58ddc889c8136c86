package model;

import androidx.databinding.BaseObservable;

/**
 * A label row's state, held by StateBinding; no binding reads anything from it yet.
 */
public class LabelItem extends BaseObservable {
}
