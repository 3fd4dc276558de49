/*
 * Shows a list of strings in a RecyclerView, one row per string. onCreateViewHolder inflates
 * R.layout.rv_item and the holder looks up its TextView once, then onBindViewHolder writes the
 * string at the bound position into it.
 */
package com.vellara.driver.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellara.driver.R

class RecyclerListAdapter(data: List<String>) :
    RecyclerView.Adapter<RecyclerListAdapter.ViewHolder>() {

    private val dataList: List<String> = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rowItem: View = layoutInflater.inflate(R.layout.rv_item, parent, false)
        return ViewHolder(rowItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv.text = dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the row layout has no view with id tv.
         */
        val tv: TextView = itemView.findViewById<TextView>(R.id.tv)!!
    }

}
