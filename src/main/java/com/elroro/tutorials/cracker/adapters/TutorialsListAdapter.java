/*
 * Binds each TutorialsListModel to a row that shows its serial number and name. Each row's
 * container gets the shared click listener supplied by the caller, plus the row's model as its
 * tag. The listener uses the tag to recover which tutorial was tapped without knowing positions.
 * The adapter holds the caller's list reference, and getItemCount reports its current size, so an
 * empty list shows no rows.
 */
package com.elroro.tutorials.cracker.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tutorials.cracker.R;
import com.elroro.tutorials.cracker.models.TutorialsListModel;

import java.util.ArrayList;

public class TutorialsListAdapter extends RecyclerView.Adapter<TutorialsListAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<TutorialsListModel> tutorialsList;
    private View.OnClickListener onClickListener;

    public TutorialsListAdapter(Activity context, View.OnClickListener onClickListener, ArrayList<TutorialsListModel> tutorialsList) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.tutorialsList = tutorialsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // inflate the item Layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_tutorial_list, parent, false);
        return new MyViewHolder(v); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //  populate your list view here
        final TutorialsListModel tutorialsListModel = tutorialsList.get(position);
        // String.valueOf is required, since setText with a bare int would treat the number as a
        // string resource id.
        holder.tv_serialNumber.setText(String.valueOf(tutorialsListModel.getSerialNumber()));
        holder.tv_tutorialName.setText(tutorialsListModel.getTutorialName());
        // The tag is set again on every bind because holders are recycled; a reused row would
        // otherwise carry the previous item's model to the listener.
        holder.lin_mainTutorialList.setOnClickListener(onClickListener);
        holder.lin_mainTutorialList.setTag(tutorialsListModel);
    }

    @Override
    public int getItemCount() {
        return tutorialsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_serialNumber, tv_tutorialName;
        private LinearLayout lin_mainTutorialList;

        /**
         * The view lookups run once per inflated row, so binds reuse these references instead of
         * searching the layout again.
         */
        public MyViewHolder(View view) {
            // create references of all the views in your item layout
            super(view);
            tv_serialNumber = view.findViewById(R.id.tv_serialNumber);
            tv_tutorialName = view.findViewById(R.id.tv_tutorialName);
            lin_mainTutorialList = view.findViewById(R.id.lin_mainTutorialList);
        }
    }
}
