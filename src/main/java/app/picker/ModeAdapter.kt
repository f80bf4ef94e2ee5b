/*
 * Each bind sets the label and a fresh click listener, and the listener reads callback only when
 * tapped, so callback may be assigned after the items are bound.
 */
package app.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zenvetec.mirror.pro.R

/** The mode picker's labels; a tap reports the item's position to callback. */
class ModeAdapter(private val labels: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var callback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_mode_picker, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.textView).text = labels[position]
        // The position is read at tap time, so a holder that has moved reports where it is now; it
        // may be -1 while the adapter is updating.
        holder.itemView.setOnClickListener { callback?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = labels.size
}
