/*
 * Shows the torque-tool manual PDF in the device language. In initViews the language becomes a
 * supported Locale, which selects a file name, and the URL is Parameter.API plus "/books/" plus
 * that name. A RemotePDFViewPager is then built with this fragment as its download listener.
 * onSuccess builds an adapter from the saved pdfName and posts the pager into LLpdf. A failure is
 * only logged.
 */
package com.garlalix.torque.fragment.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Parameter;
import com.garlalix.torque.R;
import com.garlalix.torque.databinding.FragmentPdfViewBinding;
import com.garlalix.torque.fragment.base.BaseFragment;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.util.Locale;

public class PdfViewFragment extends BaseFragment implements DownloadFile.Listener {


    FragmentPdfViewBinding binding;
    RemotePDFViewPager remotePDFViewPager;
    /**
     * Set in initViews and read in onSuccess, so it must match the file name at the end of the URL
     * that was requested.
     */
    String pdfName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_view, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Returns null for any unsupported language, which none of the equals checks below can
        // match.
        Locale locale = getSupportLocale(Locale.getDefault());
        String pdfUrl = "";
        pdfName = "APP_TorqueTools_Manual_Ver-Partner_English.PDF";
        // Locale.equals compares country and variant too, which is why the default locale is first
        // reduced to a bare language. For example, en_US becomes Locale.ENGLISH and picks the
        // Neutral English file.
        if (Locale.ENGLISH.equals(locale)) {
            pdfName = "APP_TorqueTools_Manual_Ver-Neutral_English.PDF";
            pdfUrl = Parameter.API + "/books/" + pdfName;
        } else if (Locale.GERMAN.equals(locale)) {
            pdfName = "APP_TorqueTools_Manual_Ver-Neutral_German.PDF";
            pdfUrl = Parameter.API + "/books/" + pdfName;
        } else if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
            pdfName = "APP_TorqueTools_Manual_Ver-Neutral_Chinese.PDF";
            pdfUrl = Parameter.API + "/books/" + pdfName;
        } else if (Locale.JAPANESE.equals(locale)) {
            pdfName = "APP_TorqueTools_Manual_Ver-Neutral_Japanese.PDF";
            pdfUrl = Parameter.API + "/books/" + pdfName;
        } else {
            pdfName = "APP_TorqueTools_Manual_Ver-Partner_English.PDF";
            pdfUrl = Parameter.API + "/books/" + pdfName;
        }
        Log.e("Nemo","PDFURL: " + pdfUrl);
        // Passing this as the listener routes the download result to onSuccess or onFailure.
        remotePDFViewPager = new RemotePDFViewPager(activity, pdfUrl, this);
        remotePDFViewPager.setId(R.id.pdfView);
    }

    private void updateLayout() {
        // Posting to the root view runs the view changes on the UI thread, whatever thread
        // delivers the download callback.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Clearing LLpdf first means a later call does not add the same pager alongside an
                // old child.
                binding.LLpdf.removeAllViewsInLayout();
                binding.LLpdf.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from pdfName rather than from destinationPath.
        PDFPagerAdapter adapter = new PDFPagerAdapter(activity, pdfName);
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        // Nothing is shown to the user, so LLpdf keeps its previous content.
        Log.e("Nemo", "PDF download failed", e);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    /**
     * No click listeners are registered here, so this is never triggered by this fragment's views.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    /**
     * Matches on the language code alone. Any "zh" locale, simplified or not, maps to
     * TRADITIONAL_CHINESE, and "ja_JP" maps to JAPANESE.
     */
    public static Locale getSupportLocale(Locale locale) {
        String lan = locale.getLanguage();
        if (lan.equals("zh")) {
            return Locale.TRADITIONAL_CHINESE;
        }
        if (lan.equals("en")) {
            return Locale.ENGLISH;
        }
        if (lan.equals("de")) {
            return Locale.GERMAN;
        }
        if (lan.equals("ja")) {
            return Locale.JAPANESE;
        }
        // Callers must handle null; initViews does so by falling through to its else branch.
        return null;
    }
}
