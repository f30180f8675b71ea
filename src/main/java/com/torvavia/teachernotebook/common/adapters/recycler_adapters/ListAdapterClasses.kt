/*
 * Shows a list of Classes in a RecyclerView with one data-bound row per item. Callers submit lists
 * to the ListAdapter, which uses DIFF_CALLBACK to match rows by classID and decide which ones to
 * rebind. Each bind puts the item and the shared ClassItemListener into the row's binding, and new
 * rows are built through ViewHolder.create.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.common.listeners.ClassItemListener
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.databinding.ItemClassesBinding
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType

class ListAdapterClasses(val listener: ClassItemListener,private val isGuideShowing:Boolean): ListAdapter<Classes,
        ListAdapterClasses.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when classID matches, and their content counts as unchanged
         * when className matches. So if a Classes keeps its ID and name but another field changes,
         * that row is not rebound.
         */
        val DIFF_CALLBACK =  object : DiffUtil.ItemCallback<Classes>() {
            override fun areItemsTheSame(oldItem: Classes, newItem: Classes): Boolean {
                return oldItem.classID == newItem.classID
            }
            override fun areContentsTheSame(oldItem: Classes, newItem: Classes): Boolean {
                return oldItem.className==newItem.className
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getPosition
                =getItem(position)
        holder.bind(getPosition)
        // Set on every bind because holders are recycled across positions.
        holder.binding.listener = listener

    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(layoutInflater,parent)
    }


    class ViewHolder(val binding: ItemClassesBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Classes){
            binding.classes = item
            // Applies the new item to the views right away instead of on the next frame, so a
            // recycled row does not briefly show its previous item.
            binding.executePendingBindings()
        }
        private fun showClassGuide(background: LinearLayout?) {
            background?.let {
                val guideView = GuideView.Builder(it.context)
                    .setTitle("Ders Ekle")
                    .setContentText("Buradaki üç noktaya basarak sınıfa ders atayabilir, sınıfı düzenleyebilir" +
                            " veya silebilirsiniz.")
                    .setTargetView(it)
                    .setDismissType(DismissType.anywhere)
                    .build()
                guideView.show()
            }
        }
        companion object{
            fun create (inflater: LayoutInflater,parent: ViewGroup): ViewHolder {
                val binding = ItemClassesBinding.inflate(inflater,parent,false)
                return ViewHolder(binding)
            }
        }


    }
}
