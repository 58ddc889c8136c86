package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.drararo.streamline3admin.common.views.MenuItemDefinition
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition
import com.drararo.streamline3admin.edu.R

/**
 * The drawer menu: one group row for each MenuItemDefinition and one child row for each of its
 * sub-items. Group clicks are left to the list's own listener; a child click is handed to the
 * listener with its group and child positions.
 */
class ExpandableMenuAdapter(
    private val listener: MenuAdapterListener,
    private val menuItems: ArrayList<MenuItemDefinition>
) : BaseExpandableListAdapter() {

    interface MenuAdapterListener {
        fun onChildSelected(groupPosition: Int, childPosition: Int)
    }

    private val context: Context get() = listener as Context

    override fun getGroupCount(): Int = menuItems.size

    override fun getChildrenCount(groupPosition: Int): Int =
        menuItems[groupPosition].subMenuItems?.size ?: 0

    override fun getGroup(groupPosition: Int): MenuItemDefinition = menuItems[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): SubMenuItemDefinition =
        menuItems[groupPosition].subMenuItems[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_drawer_menu_group, parent, false)
        val item = getGroup(groupPosition)
        view.findViewById<TextView>(R.id.menuItemTitle).text = item.title
        view.findViewById<ImageView>(R.id.menuItemIcon).setImageResource(item.icon)
        view.findViewById<View>(R.id.menuItemDivider).visibility = if (item.hasDivider()) View.VISIBLE else View.GONE
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_drawer_menu_child, parent, false)
        val item = getChild(groupPosition, childPosition)
        view.findViewById<TextView>(R.id.menuItemTitle).text = item.title
        view.findViewById<ImageView>(R.id.menuItemIcon).setImageResource(item.icon)
        view.setOnClickListener { listener.onChildSelected(groupPosition, childPosition) }
        return view
    }
}
