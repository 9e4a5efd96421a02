/*
 * Search-entry screen that keeps a history of past terms in SPUtil under the key "searchlist" and
 * opens SearchlistActivity with the chosen term as the "keywords" extra. A term can be submitted
 * with the search button or with the keyboard's search action. Both paths trim the term, show a
 * toast when it is empty, add it to the front of the stored history unless an equal entry already
 * exists, and then navigate. onResume rebuilds the history list from storage every time the screen
 * is shown, wiring item taps to a new search and the delete icon to removal from storage. The
 * clear button wipes the stored history and shows an empty adapter.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.StatusBarUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.daixaidan.adapter.SearchlishiAdapter;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class SearchActivity extends ToolbarActivity {

   @BindView(R.id.search_finish)
   ImageView searchFinish;
   @BindView(R.id.search_et)
    CleanableEditText searchEt;
   @BindView(R.id.search_search_tv)
    TextView searchSearchTv;
   @BindView(R.id.search_lishi)
    RecyclerView searchLishi;
   @BindView(R.id.search_title)
    RelativeLayout searchTitle;
   @BindView(R.id.search_removelishi)
    TextView searchRemovelishi;
    /**
     * Replaced in onResume and again when the history is cleared in onClick.
     */
    SearchlishiAdapter searchlishiAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate. The required views are found in the activity's window, so
        // the layout from getLayoutId has to be in place by then.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.search_finish, R.id.search_removelishi,R.id.search_search_tv})
    public void onClick(View view) {
        // Returns early whenever FinanceModel.isFastClick() reports true, so none of the three
        // buttons acts on that click.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.search_finish:
                finish();
                break;
            case R.id.search_removelishi:
                List<String> list1 = new ArrayList<String>();
                list1.clear();
                // Deletes the stored history, then shows an empty list by giving the RecyclerView
                // a new adapter and layout manager.
                SPUtil.remove("searchlist");
                searchlishiAdapter = new SearchlishiAdapter(list1);
                LinearLayoutManager layoutmanager2 = new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                layoutmanager2.setOrientation(OrientationHelper.VERTICAL);
                searchLishi.setLayoutManager(layoutmanager2);
                searchLishi.setAdapter(searchlishiAdapter);
                break;
            case R.id.search_search_tv:
                // Only a non-blank term is searched; the trimmed text is what gets compared,
                // stored and passed on.
                if (searchEt.getText().toString().trim().length()>0){
                    List list=SPUtil.getDataList("searchlist");
                    int i1 = -1;
                    // Looks for an entry equal to the trimmed input. Setting i to list.size() ends
                    // the loop at the first match, and that match's index is kept in i1.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString().trim().equals(searchEt.getText().toString().trim())) {
                            i1 = i;
                            i = list.size();
                        }
                    }
                    // When the term is not found, the new history is the term followed by the old
                    // entries in order. Example: stored [tea, rice] with input " milk " gives
                    // [milk, tea, rice]. Input "tea" leaves the list unchanged, so a repeated term
                    // does not move to the front.
                    if (i1==-1) {
                        Log.d("sdfsdA","1111");
                        List<String> list2 = new ArrayList<String>();
                        list2.add(searchEt.getText().toString().trim());
                        for (int i = 0; i < list.size(); i++) {
                            list2.add(list.get(i).toString());
                        }
                        SPUtil.putDataList("searchlist",list2);
                    }else {
                        Log.d("sdfsdA","22222");
                    }
                    // Runs whether or not the term was new, passing the trimmed text as the
                    // "keywords" extra.
                    MyRouter.getInstance().withString("keywords",searchEt.getText().toString().trim()).navigation(this,SearchlistActivity.class,true);
                }else {
                    Toast.makeText(this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and the keyboard toggle are posted to the view's queue and run 500 ms after
        // onResume, not inside it.
        searchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchEt.setFocusable(true);
                searchEt.setFocusableInTouchMode(true);
                searchEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
        // When the text is cleared through the edit text's delete control, focus leaves the field.
        searchEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText editText) {
                editText.clearFocus();
            }
        });
        // Pushes the title bar down by the status bar height. The new LinearLayout params replace
        // whatever params searchTitle had, keeping only full width and wrapped height.
        int statusBarHeight1 = StatusBarUtil.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusBarHeight1, 0, 0);
        searchTitle.setLayoutParams(layoutParams);
        // Stored entries are read as objects and converted with toString into a fresh list.
        // removeDuplicate then reduces that list to the first occurrence of each term, in order.
        final ArrayList list= (ArrayList) SPUtil.getDataList("searchlist");
        List<String> list1 = new ArrayList<String>();
        for (int i=0;i<list.size();i++){
            list1.add(list.get(i).toString());
        }
        List<String> lists=removeDuplicate(list1);
        // Runs on every onResume, so terms saved before leaving for the results screen show up
        // when the user returns.
        searchlishiAdapter = new SearchlishiAdapter(lists);
        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutmanager2.setOrientation(OrientationHelper.VERTICAL);
        searchLishi.setLayoutManager(layoutmanager2);
        searchLishi.setAdapter(searchlishiAdapter);
        searchlishiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete_img:
                        // Removes the same position from the shown list and from the list read
                        // from storage, then writes the latter back under "searchlist".
                        lists.remove(position);
                        list.remove(position);
                        SPUtil.remove("searchlist");
                        SPUtil.putDataList("searchlist",list);
                        searchlishiAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        searchlishiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same fast-click guard as onClick. A tapped history entry is searched directly
                // and is not added to the history again.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("keywords",lists.get(position)).navigation(SearchActivity.this,SearchlistActivity.class,true);

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //searchEt为EditText
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and returns true to consume it; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of whichever view currently has
                    // focus.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
                    //在这里是输入完毕后的操作！
                    if (searchEt.getText().toString().trim().length()>0){
                        // Same lookup and prepend as the search button in onClick: a new term goes
                        // first and the old entries follow it.
                        List dataList=SPUtil.getDataList("searchlist");
                        int i1 = -1;
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).toString().trim().equals(searchEt.getText().toString().trim())) {
                                i1 = i;
                                i = dataList.size();
                            }
                        }
                        if (i1==-1) {
                            List<String> list1 = new ArrayList<String>();
                            list1.add(searchEt.getText().toString().trim());
                            for (int i = 0; i < dataList.size(); i++) {
                                list1.add(dataList.get(i).toString());
                            }
                            SPUtil.putDataList("searchlist",list1);
                        }
                        MyRouter.getInstance().withString("keywords",searchEt.getText().toString().trim().toString()).navigation(SearchActivity.this,SearchlistActivity.class,true);
                    }else {
                        Toast.makeText(SearchActivity.this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });


    }
    /**
     * Removes duplicates in place and returns the same list object. The LinkedHashSet keeps each
     * string at its first position, so [a, b, a] becomes [a, b].
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set set = new LinkedHashSet<String>()
                ;
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;

    }
}
