/*
 * Feeds a list of image strings to a BaseAdapter, giving each position one inflated item view
 * whose image view is loaded from that string through loadGlideImage.
 */
package io.dradazo.parrot_pos.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import io.dradazo.parrot_pos.databinding.FlipperItemBinding
import io.dradazo.parrot_pos.utils.loadGlideImage

class FlipperAdapter(
    context: Context,
    private val imageList: List<String>
) :
    BaseAdapter() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = imageList.size

    override fun getItem(position: Int): String = imageList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Binds to the recycled view when one is passed and inflates a new item only otherwise;
        // attachToRoot false leaves adding the view to the parent.
        val binding =
            if (convertView != null) FlipperItemBinding.bind(convertView) else FlipperItemBinding.inflate(
                inflater,
                parent,
                false
            )
        binding.imageView.loadGlideImage(getItem(position))
        return binding.root
    }

}
