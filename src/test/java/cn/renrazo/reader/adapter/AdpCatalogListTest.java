/*
 * Robolectric tests for AdpCatalogList that build each row afresh through getView with a null
 * parent and then read its child views by id. Both chapters share gid 7, so one cache file decides
 * the rows' cache state.
 */
package cn.renrazo.reader.adapter;

import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import cn.renrazo.reader.R;
import cn.renrazo.reader.bean.Chapter;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdpCatalogListTest {
	private AdpCatalogList adapter = new AdpCatalogList(RuntimeEnvironment.getApplication(),
			Arrays.asList(chapter("一", " 文 "), chapter("二", "图")));

	private Chapter chapter(String name, String ctype) {
		Chapter chapter = new Chapter();
		chapter.chapter_name = name;
		chapter.ctype = ctype;
		chapter.gid = "7";
		return chapter;
	}

	private <T extends View> T view(int position, int id) {
		return adapter.getView(position, null, null).findViewById(id);
	}

	private TextView title(int position) {
		return view(position, R.id.text_title);
	}

	@Test
	public void rows() throws Exception {
		// Only index 0 gets a file, so row 0 should read 已缓存 and row 1's cache label should be
		// GONE.
		File file = new File(Environment.getExternalStorageDirectory(), "reader/7/0.txt");
		file.getParentFile().mkdirs();
		file.createNewFile();
		assertEquals("一", title(0).getText());
		// The padded " 文 " type is expected to add no suffix, while 图 is appended in parentheses.
		assertEquals("二(图)", title(1).getText());
		TextView cached = view(0, R.id.text_cache_state);
		assertEquals("已缓存", cached.getText());
		assertEquals(View.VISIBLE, cached.getVisibility());
		assertEquals(View.GONE, view(1, R.id.text_cache_state).getVisibility());
	}

	@Test
	public void selection() {
		// Index 5 lies past the two-row list, yet the last row is expected to show the selected
		// mark and color.
		adapter.setSelectedItem(5);
		TextView last = title(1), other = title(0);
		assertEquals(View.VISIBLE, view(1, R.id.selected_mark).getVisibility());
		assertEquals(last.getContext().getColor(R.color.catalog_list_selected_text), last.getCurrentTextColor());
		// The other row keeps its mark INVISIBLE rather than GONE and uses the normal color.
		assertEquals(View.INVISIBLE, view(0, R.id.selected_mark).getVisibility());
		assertEquals(other.getContext().getColor(R.color.catalog_list_normal_text), other.getCurrentTextColor());
	}
}
