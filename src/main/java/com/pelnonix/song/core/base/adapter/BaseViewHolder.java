package com.pelnonix.song.core.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of a BaseLoadAdapter list, built on its view binding.
 *
 * @param <VB> the row's binding
 * @param <T>  the row's item
 */
public abstract class BaseViewHolder<VB extends ViewBinding, T> extends RecyclerView.ViewHolder {
  /**
   * Set once, and its root is the row's itemView.
   */
  protected final VB binding;

  /**
   * BaseLoadAdapter creates holders through a public (ViewGroup) constructor, so subclasses
   * declare one that inflates their binding and passes it here.
   */
  public BaseViewHolder(@NonNull VB binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public VB getBinding() {
    return binding;
  }

  /**
   * Shows the item at position. onItemClick reports a click with a code and a value of the
   * holder's choosing; params are the adapter's param mark, if one is set.
   */
  public abstract void bindData(int position, T item, Function2<Integer, Object, Unit> onItemClick,
      Object... params);
}
