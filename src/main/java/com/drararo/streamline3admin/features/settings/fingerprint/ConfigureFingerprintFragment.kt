/*
 * Shows the fingerprint sign-in configuration page. invoke creates it with empty arguments, and
 * onCreate keeps a weak link to the hosting activity. onCreateView inflates the layout, binds the
 * view model and turns three bullet substrings of the important subtext into an indented list. The
 * base class calls createModelState and createViewModel. The view model reports back through the
 * ConfigureFingerprintView methods: close goes to the host, snackbars appear in the layout's
 * snackbar panel, and the progress calls do nothing.
 */
package com.drararo.streamline3admin.features.settings.fingerprint

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ActivateFingerprintLayoutBinding
import app.passcode.SnackbarHelper
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.BulletSpan as BulletPointSpan
import com.drararo.streamline3admin.edu.R
import java.lang.ref.WeakReference
import java.util.HashMap
import fingerprint.ConfigureFingerprintHost
import fingerprint.ConfigureFingerprintView
import fingerprint.ConfigureFingerprintViewModel

/**
 * A [BaseViewModelFragment] subclass.
 * Use [ConfigureFingerprintFragment.invoke] to create
 * instances of this fragment.
 *
 */
class ConfigureFingerprintFragment : BaseViewModelFragment<ActivateFingerprintLayoutBinding, ConfigureFingerprintViewModel, ConfigureFingerprintModelState, ConfigureFingerprintFragment>(),
    ConfigureFingerprintView {

    /**
     * Creates instances of this fragment.
     */
    companion object {
        /**
         * Create this fragment.
         *
         * @return The created fragment.
         */
        operator fun invoke(): ConfigureFingerprintFragment {
            val fragment = ConfigureFingerprintFragment()
            // An empty bundle rather than null arguments; no values are passed in.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Held weakly so the fragment does not keep a destroyed activity alive; close does nothing
     * once the activity is collected or before onCreate sets this.
     */
    private var host: WeakReference<ConfigureFingerprintHost>? = null
    private var viewCache = HashMap<Any,Any>()

    /**
     * Create a bullet span for one list item.
     */
    private fun createBulletSpan(): LeadingMarginSpan {
        // Use the platform bullet on API 28+, otherwise a custom span.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // BulletSpan(gapWidth, color, bulletRadius) with a 32 gap and an 8 radius; this
            // three-argument form exists only from API 28.
            BulletSpan(32, ContextCompat.getColor(requireContext(), R.color.BlackSolid), 8)
        } else {
            BulletPointSpan(8, 32)
        }
    }

    override fun createModelState(intent: Intent): ConfigureFingerprintModelState {
        // The state carries no data, so the intent is not read.
        return ConfigureFingerprintModelState()
    }

    override fun createViewModel(modelState: ConfigureFingerprintModelState): ConfigureFingerprintViewModel {
        // Stored in the base field as well as returned, so the binding and the callbacks here use
        // the same instance.
        viewModel = ConfigureFingerprintViewModel(this, modelState)
        return viewModel
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showSnackbar(activity, binding.snackbarPanel, message)
    }

    override fun close() {
        // Delegates to the hosting activity; nothing happens if the weak reference is empty.
        host?.get()?.close()
    }

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the activity does not implement ConfigureFingerprintHost; a
        // null activity gives a reference to null.
        host = WeakReference(activity as ConfigureFingerprintHost?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateLayout(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_configure_fingerprint
        )

        // Bind the view model to the layout.
        binding.viewModel = viewModel

        // Turn the text into a list.
        val importantSubTextBuilder = SpannableStringBuilder(getString(R.string.configure_biometrics_important_subtext))

        // Bullet one.
        importantSubTextBuilder.setSpan(
            createBulletSpan(),
            getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet1)),
            getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet1))+getString(R.string.configure_biometrics_important_subtext_bullet1).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bullet two.
        importantSubTextBuilder.setSpan(
            createBulletSpan(),
            getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet2)),
            getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet2))+getString(R.string.configure_biometrics_important_subtext_bullet2).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bullet three.
        importantSubTextBuilder.setSpan(
            createBulletSpan(),
            getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet3)),
            getString(R.string.configure_biometrics_important_subtext).indexOf(getString(R.string.configure_biometrics_important_subtext_bullet3))+getString(R.string.configure_biometrics_important_subtext_bullet3).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each span covers one bullet substring found with indexOf in the full subtext. For
        // example, a bullet starting at index 40 with length 25 spans 40 to 65. Every bullet
        // string must occur in the subtext, because a missing one gives a start of -1 and setSpan
        // throws. A fresh span is made per bullet, since setting one span object again would only
        // move it.
        binding.importantSubText.setText(importantSubTextBuilder)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears viewCache when the view goes away, while the fragment itself may live on in the
        // back stack.
        clearViews()
    }

    fun clearViews() { viewCache.clear() }

}
