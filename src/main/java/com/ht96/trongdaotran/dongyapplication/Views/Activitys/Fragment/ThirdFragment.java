/*
 * Shows a list of health news items parsed from an RSS feed, plus a set of cards that each open a
 * fixed web address. onCreateView wires the views, starts the ReadData AsyncTask when CheckNetwork
 * reports a connection, and sets the click handlers; every click checks the network again before
 * starting WebViewActivity with a "link" extra, or shows a toast. ReadData downloads the feed off
 * the main thread through docNoiDung_Tu_URL, then on the main thread parses it with XMLDOMParser
 * into TinTuc entries in arrayList, binds NewsAdapter and hides the progress bar. arrayList is
 * shared with the list's click handler, which reads a row's link by position.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.Model.TinTuc;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.NewsAdapter;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.XMLDOMParser;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.WebViewActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ThirdFragment extends Fragment {
    /**
     * Filled only by ReadData.onPostExecute; a row position in listNews indexes straight into this
     * list, which the item click handler relies on.
     */
    ArrayList<TinTuc> arrayList;
    NewsAdapter adapter;
    ListView listNews;
    /**
     * Stays visible until ReadData finishes, on success or on a failed download; when there is no
     * network at start, no task runs and this file never hides it.
     */
    ProgressBar pbTai;
    private CardView cvZing, cvKenh14,cvYoutube,cvDantri,cvEva,cvVN,cvThanhnien,cvGoogle,cvBaiThuocQuy, cv24h;
    /**
     * Fixed targets for the cards; each card's click handler passes exactly one of these strings
     * as the "link" extra.
     */
    String linkZing = "https://news.zing.vn/";
    String linkVn = "https://vnexpress.net/";
    String linkKenh14 = "http://kenh14.vn/";
    String linkEva = "https://eva.vn/";
    String linkDantri = "http://dantri.com.vn/";
    String linkThanhnien="https://tuoitre.vn/";
    String linkYoutube = "https://www.youtube.com/";
    String linkGoogle  = "https://www.google.com.vn/";
    String linkBaiThuocQuy  = "http://www.baithuocquy.com/";
    String link24h = "https://www.24h.com.vn/bai-thuoc-dan-gian-c62e4773.html";

    /**
     * fView view loading
     * isLoading check dang load ko
     */
    public View  fView;
    int pageCount=1;
    boolean isLoading=false;

    /**
     * Looks up the cards and the progress bar; it has to run before the click handlers are set
     * further down, since those calls use these fields.
     */
    private void inView(View view){
        cvZing = (CardView) view.findViewById(R.id.cardZing);
        cvKenh14 = (CardView) view.findViewById(R.id.cardKenh14);
        cvDantri = (CardView) view.findViewById(R.id.cardDantri);
        cvEva = (CardView) view.findViewById(R.id.cardEva);
        cvVN = (CardView) view.findViewById(R.id.cardvnexpress);
        cvBaiThuocQuy = (CardView) view.findViewById(R.id.cardBaiThuocQuy);
        cvThanhnien = (CardView) view.findViewById(R.id.cardThanhnien);
        cvYoutube = (CardView) view.findViewById(R.id.cardYoutube);
        cvGoogle = (CardView) view.findViewById(R.id.cardGoogle);
        cv24h = (CardView) view.findViewById(R.id.card24h);
        pbTai = (ProgressBar) view.findViewById(R.id.progressBar2);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third,container,false);
        listNews = (ListView) view.findViewById(R.id.listNews);
        // A new list per created view, so items parsed for an earlier view are not carried into a
        // rebuilt one.
        arrayList = new ArrayList<>();
        inView(view);
        /**
         * khoi tao view loading
         */
        LayoutInflater mInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         fView = mInflater.inflate(R.layout.foooter_view_loading, null);


        /**
         * Kiem tra internet
         */
        if(CheckNetwork.haveNetworkConnection(getContext())){
            // AsyncTask.execute has to be called on the main thread; onCreateView already runs
            // there, and runOnUiThread then runs the runnable at once.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The URL arrives as strings[0] in doInBackground; one task is started per
                    // created view.
                    new ReadData().execute("http://vietnamnet.vn/rss/suc-khoe.rss");

                }
            });

        }else{
            CheckNetwork.ShowToast(getContext(), "Không có Internet. Vui lòng kiểm tra kết nối!");
        }

        listNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // The adapter is built over arrayList in the same order, so the clicked
                    // position picks that row's own TinTuc and its link.
                    intent.putExtra("link", arrayList.get(position).link);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        /**
         * Map
         */
        cvZing.setOnClickListener(new View.OnClickListener() {
            // Every card handler follows this same pattern: check the network at click time, then
            // open WebViewActivity with the card's fixed address, or show the no-Internet toast
            // and stay put.
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkZing);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvVN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkVn);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkYoutube);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvEva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkEva);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvThanhnien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkThanhnien);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvDantri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkDantri);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvKenh14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkKenh14);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkGoogle);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cvBaiThuocQuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", linkBaiThuocQuy);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv24h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", link24h);
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(),"Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        return view;
    }
    // AsyTask: Đọc xml
    public class ReadData extends AsyncTask<String,Integer,String> {


        /**
         * Adds nothing beyond the default; the progress bar is already visible from the layout.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs on a worker thread; only the first argument is read, and any download error
            // comes back as null.
            return docNoiDung_Tu_URL(strings[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            // onPostExecute runs on the main thread, which is what allows the views to be touched
            // here.
            if (s == null) {
                // The download failed, so there is no feed to parse.
                pbTai.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reassigned for every item, so a value from one item never leaks into the next.
            String hinhanh = "";
            XMLDOMParser parser = new XMLDOMParser();
            Document document = parser.getDocument(s);
            NodeList nodeList = document.getElementsByTagName("item");
            // Both lists are in document order; the first description element in an RSS feed is
            // the channel's own and comes before any item.
            NodeList nodeListDescription = document.getElementsByTagName("description");

            for(int i = 0; i < nodeList.getLength(); i++){
                // Item i is paired with description i+1 to step over the channel's description:
                // items 0, 1, 2 read descriptions 1, 2, 3.
                String moTa = nodeListDescription.item(i+1).getTextContent();
                // Captures the src value of the first img tag, quoted with single or double
                // quotes; for <img class="x" src='a.jpg'> group 1 is a.jpg.
                Pattern p = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
                Matcher n = p.matcher(moTa);
                // An item whose description has no img tag gets no image URL.
                if(n.find()){
                    hinhanh=n.group(1);
                } else {
                    hinhanh = "";
                }
                Element element = (Element) nodeList.item(i);
                String title = parser.getValue(element,"title");
                // Title and link are read from inside the item element itself, so no index offset
                // applies to them.
                String link = parser.getValue(element,"link");



                // Entries are appended in feed order, keeping arrayList positions aligned with the
                // list rows.
                arrayList.add(new TinTuc(title,link,hinhanh));
            }
            // A new adapter is built over arrayList each time the feed has been parsed.
            adapter = new NewsAdapter(getActivity(),android.R.layout.simple_list_item_1,arrayList);

                listNews.setAdapter(adapter);

            adapter.notifyDataSetChanged();
            // Hidden only after the list is bound, so the bar covers the whole parse.
            pbTai.setVisibility(View.INVISIBLE);
            super.onPostExecute(s);
        }
    }
    /**
     * Reads the whole response into one string, line by line. readLine strips line terminators, so
     * "\n" is appended again to keep the line breaks. Any exception is printed and gives null,
     * so a failed or cut-off download is never taken for the feed. The reader is closed either way.
     */
    private String docNoiDung_Tu_URL (String theUrl)
    {
        StringBuilder noiDung = new StringBuilder();
        BufferedReader bufferedReader = null;
        try
        {
            // Create a URL for the desired page
            URL url = new URL(theUrl);

            // Đọc nội dung từ URL
            URLConnection urlConnection = url.openConnection();
            bufferedReader = new BufferedReader(
                    new InputStreamReader(urlConnection.getInputStream()));

            String line;

            // Đọc từng dòng dữ liệu cho đến khi hết dữ liệu
            while ((line = bufferedReader.readLine()) != null)
                noiDung.append(line + "\n");
            // The finally block closes the reader again; closing an already closed BufferedReader
            // has no effect.
            bufferedReader.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            try {
                // The null check covers a failure before the reader was created, such as a
                // malformed URL or a failed connection.
                if (bufferedReader != null) bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Trả về nội dung của chuỗi dạng XML
        return noiDung.toString();
    }
}
