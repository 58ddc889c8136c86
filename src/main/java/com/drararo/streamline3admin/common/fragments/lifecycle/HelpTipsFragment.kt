package com.drararo.streamline3admin.common.fragments.lifecycle

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StateViewModel
import dialogs.BaseView

/**
 * A fragment without a view of its own, added as a child of a screen whose fragment has another
 * base: its initHint shows the tips stored for that screen over the screen's root view.
 */
class HelpTipsFragment : BaseToolTipNewViewModelFragment<ViewDataBinding, HelpTipsFragment.TipsViewModel, String, BaseView>() {

    /**
     * Holds no state of the screen; the tips and whether each was shown are in HelpTipsDatabase.
     */
    class TipsViewModel : StateViewModel<String>(SavedStateHandle()) {
        override fun initialize() {}
    }

    override fun createViewModel() = TipsViewModel()

    override fun createState(intent: Intent?) = ""

    override fun setTooltipVisible(isVisible: Boolean) {}
}
