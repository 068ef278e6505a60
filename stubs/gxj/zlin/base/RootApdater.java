/*
 * Stand-in: a small working replacement for the outside library class gxj.zlin.base.RootApdater,
 * which no registry serves. Written from its callers, with only the members they use.
 */
package gxj.zlin.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that registers itself on the given list and hands each row to getExView.
 */
public abstract class RootApdater<T> extends BaseAdapter {
	protected Context context;
	protected LayoutInflater inflater;
	private List<T> list_content;

	public RootApdater(Context context, ListView listview) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		list_content = new ArrayList<T>();
		listview.setAdapter(this);
	}

	public List<T> getDatas() {
		return list_content;
	}

	public void setDatas(List<T> datas) {
		list_content = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list_content == null ? 0 : list_content.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getExView(position, convertView, parent);
	}

	protected abstract View getExView(int position, View convertView, ViewGroup parent);
}
