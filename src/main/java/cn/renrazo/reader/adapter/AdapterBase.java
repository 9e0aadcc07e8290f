/*
 * Base list adapter that holds the caller's list and a LayoutInflater built from the given
 * context, answering count, item and id lookups from the list, so a subclass only has to supply
 * getView.
 */
package cn.renrazo.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class AdapterBase extends BaseAdapter {
	private List list;
	private LayoutInflater layoutInflater;

	public AdapterBase(Context context, List list) {
		this.list = list;
		layoutInflater = LayoutInflater.from(context);
	}

	public List getList() {
		return list;
	}

	public LayoutInflater getLayoutInflater() {
		return layoutInflater;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
