/*
 * Binds a list of Chapter objects to catalog rows, showing each chapter's name, a cached label
 * when that chapter is cached, and a mark on the selected row. getView reuses recycled rows
 * through a Holder kept in the view tag. It also reads the index stored by setSelectedItem, so a
 * new selection shows only when rows are next bound.
 */
package cn.renrazo.reader.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renrazo.reader.R;
import cn.renrazo.reader.bean.Chapter;
import cn.renrazo.reader.util.ChapterCacheUtil;

import java.util.List;

public class AdpCatalogList extends AdapterBase {
	private int selectedItem;
	private Resources resources;
	private String already_cached;

	public AdpCatalogList(Context context, final List list) {
		super(context, list);
		resources = context.getResources();
		already_cached = resources.getString(R.string.already_cached);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Holder holder;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(
					R.layout.adp_catalog_list_row, parent, false);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// Equivalent to position < size; an out-of-range position returns the row without
		// rebinding it.
		if (position + 1 <= getList().size()) {
			final Chapter item = (Chapter) getList().get(position);
			String title = item.chapter_name;

			// Chapters whose type is not plain text show their type after the name
			if (!"文".equals(item.ctype.trim())) {
				title += "(" + item.ctype + ")";
			}
			holder.titleText().setText(title);

			holder.titleText().setTextColor(
					resources.getColor(R.color.catalog_text));

			// Cache state is looked up by row position together with the chapter's gid.
			if(ChapterCacheUtil.isCached(position, item.gid)){
				holder.cachedLabel().setVisibility(View.VISIBLE);
				holder.cachedLabel().setText(already_cached);
			}else{
				holder.cachedLabel().setVisibility(View.GONE);
			}

			if (position == selectedItem) {
				holder.titleText().setTextColor(
						resources.getColor(R.color.catalog_list_selected_text));
				holder.selectedMark().setVisibility(View.VISIBLE);
			} else {
				holder.titleText().setTextColor(
						resources.getColor(R.color.catalog_list_normal_text));
				holder.selectedMark().setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * Clamps to the last index, e.g. size 10 and position 15 gives 9; an empty list gives -1, so
	 * no row is marked.
	 */
	public void setSelectedItem(int position) {
		this.selectedItem = position >= getList().size() ? getList().size() - 1
				: position;
	}

	/**
	 * Caches each child view on first lookup, so findViewById runs at most once per inflated row.
	 */
	private static class Holder {
		private View base;
		private TextView titleText;
		private TextView cachedLabel;
		private View selectedMark;

		public Holder(View base) {
			this.base = base;
		}

		public TextView titleText() {
			if (titleText == null) {
				titleText = base.findViewById(R.id.text_title);
			}
			return titleText;
		}
		public TextView cachedLabel(){
			if(cachedLabel == null){
				cachedLabel = base.findViewById(R.id.text_cache_state);
			}
			return cachedLabel;
		}

		public View selectedMark() {
			if (selectedMark == null) {
				selectedMark = base.findViewById(R.id.selected_mark);
			}
			return selectedMark;
		}
	}

}
