/*
 * Shows a fixed list of licences in a RecyclerView. onViewCreated creates a LicenseAdapter whose
 * click lambda opens the open-source licence page in a browser, attaches it with a vertical linear
 * layout, and submits four items. The adapter decides how each item is drawn; this fragment
 * supplies only the list order and the OSS action.
 */
package jp.prideno.ecp.android.ui.settings.license

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppUrls
import app.di.AppComponent
import app.ui.licenses.ngsl.NgslLicenseViewHolder
import app.ui.licenses.phonetic.PhoneticLicenseViewHolder
import app.ui.licenses.phonetic.ToeicPictureLicenseViewHolder
import app.ui.settings.license.LicenseAdapter
import app.ui.settings.license.OssLicenseViewHolder
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Lists the licences; the OSS row opens the open-source licence page.
 */
class LicenseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_license, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is read from a string resource, resolved through AppUrls, and opened by any app
        // that handles ACTION_VIEW.
        val adapter = LicenseAdapter {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppUrls.resolve(getString(R.string.oss_license_url)))))
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // this. selects the RecyclerView's property; the bare name refers to the local
            // adapter.
            this.adapter = adapter
        }
        // The list order is the display order: OSS, NGSL, phonetic symbols, then the TOEIC picture
        // licence.
        adapter.submitList(
            listOf(
                OssLicenseViewHolder.OssLicenseItem,
                NgslLicenseViewHolder.NgslLicense,
                PhoneticLicenseViewHolder.PhoneticSymbolLicense,
                ToeicPictureLicenseViewHolder.ToeicPictureLicense,
            )
        )
    }
}
