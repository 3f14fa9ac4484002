package com.pelnonix.song.core.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.song.databinding.ItemLoadingProgressBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A list adapter whose rows are BaseViewHolder classes registered per view type, with a loading
 * footer that asks for the next page when it comes into view.
 *
 * @param <VB> the rows' binding
 * @param <T>  the rows' item
 */
public abstract class BaseLoadAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * getItemViewType returns this for the footer, so subclasses must not use -1 as a view type.
   */
  private static final int TYPE_LOAD_MORE = -1;

  private final SparseArray<Class<? extends BaseViewHolder<VB, T>>> itemTypes = new SparseArray<>();
  private final List<T> items = new ArrayList<>();
  private Function2<Integer, Object, Unit> onItemClick;
  private Function0<Unit> onLoadMore;
  private boolean loadMoreEnable = false;
  /**
   * Set when the footer asks for a page and cleared by setRecyclerData and addRecyclerData, so one
   * request is made per page.
   */
  private boolean loading = false;
  /**
   * Empty until setParamMark, so bindData gets no params by default.
   */
  private Object[] params = new Object[0];

  /** Registers the holder class for a view type; it is built through its (ViewGroup) constructor. */
  public void addItemType(int viewType, Class<? extends BaseViewHolder<VB, T>> holder) {
    itemTypes.put(viewType, holder);
  }

  /** The view type of the row at position, one of those given to addItemType. */
  public abstract int onItemViewType(int position);

  public void setRecyclerData(List<T> data) {
    // Copies the rows, so later changes to the caller's list do not reach the adapter.
    items.clear();
    items.addAll(data);
    loading = false;
    notifyDataSetChanged();
  }

  public void addRecyclerData(List<T> data) {
    int start = items.size();
    items.addAll(data);
    loading = false;
    // Only the new rows are announced. With 20 rows and 10 added, positions 20 to 29 are inserted.
    notifyItemRangeInserted(start, data.size());
  }

  public boolean hasItems() {
    return !items.isEmpty();
  }

  public void setOnItemClick(Function2<Integer, Object, Unit> onItemClick) {
    this.onItemClick = onItemClick;
  }

  public void setOnLoadMore(Function0<Unit> onLoadMore) {
    this.onLoadMore = onLoadMore;
  }

  /** Shows the loading footer, which asks for more when bound, while there are more pages. */
  public void setLoadMoreEnable(boolean enable) {
    if (loadMoreEnable != enable) {
      loadMoreEnable = enable;
      notifyDataSetChanged();
    }
  }

  /** A value handed to every holder's bindData as its params. */
  public void setParamMark(Object mark) {
    params = new Object[] {mark};
    notifyDataSetChanged();
  }

  private boolean showsFooter() {
    // An empty list shows no footer, so an empty page never asks for more.
    return loadMoreEnable && !items.isEmpty();
  }

  @Override
  public int getItemCount() {
    return items.size() + (showsFooter() ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    // Only the footer sits at items.size(), since getItemCount adds it last.
    return position == items.size() ? TYPE_LOAD_MORE : onItemViewType(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_LOAD_MORE) {
      ItemLoadingProgressBinding footer =
          ItemLoadingProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // The footer is not a BaseViewHolder, and onBindViewHolder tells it apart by that.
      return new RecyclerView.ViewHolder(footer.getRoot()) {};
    }
    Class<? extends BaseViewHolder<VB, T>> holder = itemTypes.get(viewType);
    if (holder == null) {
      throw new IllegalStateException("No holder registered for view type " + viewType);
    }
    try {
      // getConstructor finds only public constructors, so each holder class needs a public
      // (ViewGroup) one.
      return holder.getConstructor(ViewGroup.class).newInstance(parent);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + holder.getName(), e);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BaseViewHolder) {
      ((BaseViewHolder<VB, T>) holder).bindData(position, items.get(position), onItemClick, params);
    } else if (!loading && onLoadMore != null) {
      // The footer came into view: ask for the next page once, until new data arrives.
      loading = true;
      onLoadMore.invoke();
    }
  }
}
