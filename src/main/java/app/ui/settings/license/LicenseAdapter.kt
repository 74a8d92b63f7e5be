/*
 * Shows a list of license rows. Each item class maps to a fixed view type from 0 to 3 in
 * getItemViewType, and onCreateViewHolder turns that number back into the matching layout and
 * holder. The two when blocks must keep the same numbering, or rows inflate the wrong layout or
 * throw. ItemDiffCallback handles list updates, and only the OSS row gets click behaviour when
 * bound.
 */
package app.ui.settings.license

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ItemDiffCallback
import app.ui.diff.ListItem
import app.ui.licenses.ngsl.NgslLicenseViewHolder
import app.ui.licenses.phonetic.PhoneticLicenseViewHolder
import app.ui.licenses.phonetic.ToeicPictureLicenseViewHolder
import jp.studysapurienglish.everyday.R

class LicenseAdapter(private val onClickOSSLicense: () -> Unit) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 0 matches OssLicenseItem in getItemViewType; 1, 2 and 3 follow the same pairing.
            0 -> {
                OssLicenseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_oss_library_license,
                        parent,
                        false,
                    )
                )
            }
            1 -> {
                NgslLicenseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_biz_ngsl_license,
                        parent,
                        false,
                    )
                )
            }
            2 -> {
                PhoneticLicenseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_phonetic_symbol_license,
                        parent,
                        false,
                    )
                )
            }
            3 -> {
                ToeicPictureLicenseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_toeic_picture_license,
                        parent,
                        false,
                    )
                )
            }
            else -> throw IllegalArgumentException("invalid viewType=$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the OSS row needs binding work; the other holders get nothing here.
        when (holder) {
            is OssLicenseViewHolder -> {
                // The listener is set again on every bind, so a recycled OSS row never keeps a
                // stale listener.
                holder.binding.root.setOnClickListener(OssLicenseClickListener(onClickOSSLicense))
            }
            is NgslLicenseViewHolder -> {
            }
            is PhoneticLicenseViewHolder -> {
            }
            is ToeicPictureLicenseViewHolder -> {
            }
        }
    }

    /**
     * Any ListItem subclass not listed here throws, so new row types need a number here and a
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].let { item ->
        when (item) {
            is OssLicenseViewHolder.OssLicenseItem -> 0
            is NgslLicenseViewHolder.NgslLicense -> 1
            is PhoneticLicenseViewHolder.PhoneticSymbolLicense -> 2
            is ToeicPictureLicenseViewHolder.ToeicPictureLicense -> 3
            else -> throw IllegalArgumentException("invalid class")
        }
    }
}
