/*
 * Pages a fixed array of layout resource ids, one page per entry in array order.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One page per slide layout, inflated as it is; the slides carry no bound values.
 */
class OnboardingPagerAdapter(
    private val slideLayouts: IntArray,
    private val navigator: OnboardingPageNavigator
) : RecyclerView.Adapter<OnboardingPagerAdapter.SlideHolder>() {

    class SlideHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The layout id itself serves as the view type, so onCreateViewHolder can inflate it directly.
     * Pages sharing a layout can reuse each other's holders.
     */
    override fun getItemViewType(position: Int): Int = slideLayouts[position]

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): SlideHolder {
        // Not attached to the parent here, because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SlideHolder(view)
    }

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {}

    override fun getItemCount(): Int = slideLayouts.size
}
