/*
 * Base fragment that ties a data-binding layout, a state view model and a single help tooltip to
 * the fragment lifecycle. onCreate builds the view model, seeds its state, then observes its
 * error, message and dialog streams. Later callbacks forward start, cancel, save and stop to the
 * view model. initHint loads help tips for a tag, shows the first one in a balloon anchored to a
 * matching view, and Got it persists it as shown.
 */
package com.drararo.streamline3admin.common.fragments.lifecycle

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.passcode.HelpTooltipFactory
import app.passcode.HintController
import app.passcode.SnackbarHelper
import app.preferences.AppPreferences
import app.viewmodel.StateViewModel
import com.skydoves.balloon.Balloon
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import com.drararo.streamline3admin.common.fragments.BaseBackButtonKtFragment
import com.drararo.streamline3admin.edu.R
import dialogs.BaseView
import tooltips.TooltipItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.skydoves.balloon.balloon

abstract class BaseToolTipNewViewModelFragment<BD : ViewDataBinding, VM : StateViewModel<MS>, MS : Any, DV : BaseView> :
    BaseBackButtonKtFragment() {

    private var appSettings: AppPreferences = AppPreferences()
    protected lateinit var binding: BD
    protected lateinit var viewModel: VM
    protected abstract fun createViewModel(): VM
    /**
     * Built only on the first read of balloon, so fragments that never show a hint never create
     * it.
     */
    private val balloonDelegate: Lazy<Balloon> = balloon<HelpTooltipFactory>()
    var hintController: HintController? = null
    private val balloon get():Balloon = balloonDelegate.value
    private val isVisibleAtCreate = view?.getGlobalVisibleRect(Rect()) ?: false
    /**
     * Receives true while a hint is pending or showing, and false once it is dismissed or nothing
     * can be shown.
     */
    abstract fun setTooltipVisible (isVisible:Boolean)
    companion object

    protected abstract fun createState(intent: Intent?): MS
    private fun showTooltip(anchorView: View, targetView: View, helpTipsEntity: TooltipItem,helpTipsEntityList: List<TooltipItem>) {
        val imgv = balloon.getContentView().findViewById<ImageView>(R.id.imgv_tooltip)
        val tvImg = balloon.getContentView().findViewById<TextView>(R.id.tv_round_image)
        val tvTitle = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_title)
        val btnGotIt = balloon.getContentView().findViewById<Button>(R.id.btn_got_it)
        val tvText = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip_text)

        val resId = resources.getIdentifier(helpTipsEntity.imageName, "drawable", requireContext().packageName)
        imgv.setImageResource(resId)
        tvText.text = helpTipsEntity.text
        tvTitle.text = helpTipsEntity.title

        // Got it persists the list's first item, which is the shown item when called through
        // showTooltipForFirst, then hides the balloon.
        btnGotIt.setOnClickListener {
            updateDbValue(helpTipsEntityList)
            setTooltipVisible(false)
            balloon.dismiss()
        }

        // Round tooltips copy the text and color of the target view instead of showing an image
        if(helpTipsEntity.imageName == "number_round"){
            val textViewResId = resources.getIdentifier(helpTipsEntity.viewIdName,"id", requireContext().packageName)
            val textView = targetView.findViewById<TextView>(textViewResId)
            tvImg.text = textView?.text
            textView?.currentTextColor?.also {
                // The mask keeps RGB and drops alpha, so 0x80336699 becomes #336699 and the copied
                // color is drawn fully opaque.
                val colorHex = String.format("#%06X", 0xFFFFFF and it)
                tvImg.setTextColor(Color.parseColor(colorHex))
            }
            tvImg.visibility = View.VISIBLE
            imgv.visibility = View.GONE
        }else{
            tvImg.visibility = View.GONE
            imgv.visibility = View.VISIBLE
        }

        balloon.showAlignBottom(anchorView)
    }

    private fun showTooltipForFirst(anchorView: View,targetView: View, helpTipsEntity: List<TooltipItem>) {
        showTooltip(anchorView,targetView, helpTipsEntity[0],helpTipsEntity)
    }

    /**
     * Runs on the lifecycle scope, so the write is cancelled if the fragment is destroyed first.
     */
    private fun updateDbValue(helpTipsEntity: List<TooltipItem>) {
        lifecycleScope.launch {
            val tooltipItem = helpTipsEntity[0]
            tooltipItem.shown = true
            val db = HelpTipsDatabase.getDatabase(requireContext(), this)
            db.getDao().updateHelpTip(tooltipItem)
        }
    }

    /**
     * With no saved instance state, the model state comes from the hosting activity's intent;
     * otherwise the view model restores its own. A RuntimeException is only printed, leaving
     * viewModel unassigned if createViewModel threw.
     */
    protected fun initViewModel(savedInstanceState: Bundle?) {
        try {
            viewModel = createViewModel()
            viewModel.setModelState(
                when (savedInstanceState) {
                    null -> createState(activity?.intent)
                    else -> viewModel.getSavedModelState()
                }
            )
        }catch (e:RuntimeException){
            e.printStackTrace()
        }
    }
    fun initHint(rootView: View, ctrl: HintController?, tag: String){
        // Hints are not shown for automated test accounts
        if (appSettings.getCurrentUserName()?.contains("autotests") == false)
        // The brace-less if guards the whole launch. A null user name makes the comparison false,
        // so no hint starts then either.
        lifecycleScope.launch {
            try {
                setTooltipVisible(true)
                // The first 1 s wait precedes the query and a second 1 s wait precedes the anchor
                // lookup, so a hint appears about 2 s after the call.
                delay(1000)
                val db = HelpTipsDatabase.getDatabase(requireContext(), this)
                val helpTipsEntity = db.getDao().getHelpTips(tag)


                if(helpTipsEntity.isEmpty()) {
                    setTooltipVisible(false)
                    return@launch
                }

                delay(1000)
                // The first tip's viewIdName is resolved as an id under rootView. If no view is
                // found, the flag stays true for 2 more seconds before being reset.
                rootView.findViewById<View>( resources.getIdentifier(helpTipsEntity[0].viewIdName,"id", requireContext().packageName))?.let {
                    showTooltipForFirst(it,rootView,helpTipsEntity)
                }?: delay(2000).also {
                    setTooltipVisible(false)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    open fun showError(message: String) {
        SnackbarHelper.showSecondarySnackbar(this.activity, activity?.window?.decorView?.rootView, message)
    }
    open fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    open fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede observeViewModel, which reads viewModel's LiveData fields.
        initViewModel(savedInstanceState)
        observeViewModel()
    }
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume and cancelled on every stop, so the view model restarts whenever
        // the fragment returns to the foreground.
        viewModel.onStart()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        viewModel.saveState(bundle)
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelPending()
    }

    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, viewDataBinding: Bundle?, attachToParent: Boolean, @LayoutRes layoutId: Int): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)
        val rootView = binding.root
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return rootView
    }

    private fun observeViewModel() {
        // Observers are tied to the fragment rather than its view, and null values are ignored.
        // Any non-null dialog value just triggers back navigation.
        viewModel.error.observe(this) { it?.let { showError(it) } }
        viewModel.message.observe(this) { it?.let { showMessage(it) } }
        viewModel.dialog.observe(this) { it?.let { onBackPressed() } }
    }
}
