/*
 * Fragment inside SearchActivity that shows two lists for a query: local city matches (associate
 * list) and remote search results. onAttach creates the presenter, onViewCreated wires both
 * adapters to it and starts the search for the query passed in the arguments. The presenter
 * answers through the show* callbacks, which toggle each list's container and drive the activity's
 * loading and empty views. updateQuery reruns the search for new text, and onDestroy releases the
 * presenter.
 */
package app.weather.core.feature.ui.city.associate;

import app.module.core.support.StringDecoder;
import app.weather.core.feature.LayoutIds;
import app.weather.core.feature.ViewIds;
import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import runtime.app.context.AppContext;

import defPackage.SearchActivity;

import java.util.List;

import trade.cleanup.matrices.main.ui.city.associate.SearchAssociateAdapter;
import trade.cleanup.matrices.main.ui.city.associate.SearchAssociateContract;
import trade.cleanup.matrices.main.ui.city.bean.Results;

import weather.matrix.main.api.common.bean.CityEntry;

public class SearchAssociateFragment
extends Fragment implements SearchAssociateContract.View {
    public TextView headerText;
    public SearchAssociateContract.Presenter presenter;
    public RecyclerView associateRecycler;
    public SearchAssociateAdapter associateAdapter;
    public RecyclerView resultRecycler;
    public ResultAdapter resultAdapter;
    /**
     * Latest search text; both adapters receive it to highlight matches.
     */
    public String query;
    public View resultContainer;
    public View cityListContainer;

    @Override
    public void showSearchResults(List<? extends Results> results) {
        // Updates are skipped once the fragment is no longer attached or its activity is finishing
        // or destroyed, so no views or activity casts are touched then.
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // An empty list hides the whole result section instead of showing an empty list.
            if (resultAdapter != null && !results.isEmpty()) {
                resultContainer.setVisibility(View.VISIBLE);
                resultAdapter.setHighlightQuery(query);
                resultAdapter.setResults(results);
                // The header shows the first result's city, or that result's name when the city is
                // empty.
                Results firstResult = results.get(0);
                String cityName = firstResult.getCity();
                if (TextUtils.isEmpty(cityName)) {
                    headerText.setText(firstResult.getName());
                } else {
                    headerText.setText(cityName);
                }
            } else {
                resultContainer.setVisibility(View.GONE);
            }
            ((SearchActivity) getActivity()).hideLoadingView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        associateRecycler = view.findViewById(ViewIds.associateList);
        resultRecycler = view.findViewById(ViewIds.resultList);
        headerText = view.findViewById(ViewIds.resultHeader);
        cityListContainer = view.findViewById(ViewIds.associateContainer);
        resultContainer = view.findViewById(ViewIds.resultContainer);
        associateRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        resultRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Both adapters share the presenter created in onAttach, which runs before onViewCreated.
        associateAdapter = new SearchAssociateAdapter(presenter);
        resultAdapter = new ResultAdapter(presenter);
        associateRecycler.setAdapter(associateAdapter);
        resultRecycler.setAdapter(resultAdapter);
        // The first search uses a query stored in the arguments under a decoded key, and only
        // starts if a presenter exists.
        Bundle arguments = getArguments();
        if (presenter != null) {
            query = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            presenter.onSearch(query);
        }
    }

    @Override
    public void showAssociateCities(List<CityEntry> results) {
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (associateAdapter != null && !results.isEmpty()) {
                cityListContainer.setVisibility(View.VISIBLE);
                // The keyword is set before the cities so that the newly bound rows highlight the
                // current query.
                associateAdapter.setKeyword(query);
                associateAdapter.setCities(results);
            } else {
                cityListContainer.setVisibility(View.GONE);
            }
            ((SearchActivity) getActivity()).hideLoadingView();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter drops its view and context here, so late search callbacks no longer reach
        // this fragment.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The same lifecycle guard as the other callbacks keeps the loading view from being shown
        // on an activity that is going away.
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ((SearchActivity) getActivity()).showLoadingView();
        }
    }

    @Override
    public void startMainActivity() {
        ActivityLauncher.launchMain(getContext());
    }

    @Override
    public void showEmptyView() {
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ((SearchActivity) getActivity()).showEmptyView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.searchAssociateFragment, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the presenter here also loads the saved city list through its constructor,
        // before any search runs.
        presenter = new SearchAssociatePresenter(context, this);
    }
    /**
     * The query is stored before searching so that the result callbacks highlight the new text.
     */
    public void updateQuery(String str) {
        query = str;
        if (presenter != null) {
            presenter.onSearch(str);
        }
    }

    @Override
    public void showHistory(List<? extends Results> results) {
        ((SearchActivity) getActivity()).showCities(results);
    }

    @Override
    public void showToast(String msg) {
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // The application context is used, so the toast does not hold a reference to the
            // activity.
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
