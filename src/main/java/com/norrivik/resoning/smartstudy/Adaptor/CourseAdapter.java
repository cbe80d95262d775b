/*
 * Shows each CourseModel's course name in a course_row_view row, in the order of the list supplied
 * to the constructor. That list is stored by reference, so the adapter reads the caller's live
 * ArrayList rather than a snapshot. A tap on a row forwards its index to the OnPositionListener,
 * which maps it back to an entry in that list.
 */
package com.norrivik.resoning.smartstudy.Adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.Model.CourseModel;
import com.norrivik.resoning.smartstudy.R;

import java.util.ArrayList;

/**
 * Lists courses by name for SubjectSelectionActivity. Tapping anywhere on a row reports its index
 * to mListener.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    /**
     * Index order here is both display order and the index passed to mListener.
     */
    private ArrayList<CourseModel> al_courseDetails;
    public Context context;
    OnPositionListener mListener;
    private int lastPosition = -1;
    Fragment fragment = null;
    int pos = -1;
    private int isQuestionNumber = 0;

    public CourseAdapter(ArrayList<CourseModel> al_courseDetails, Context context, OnPositionListener mListener) {
        this.al_courseDetails = al_courseDetails;
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_row_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            final CourseModel allData = al_courseDetails.get(position);


            holder.txtQuotes.setText(allData.getCourseName());


            // The full row container is clickable; the captured position is the one from this
            // bind, refreshed whenever the holder is reused.
            holder.row_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mListener.onPositionGet(position);

                }
            });


        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        // Stays 0 when the list is null, because the NullPointerException from size() is caught.
        int i = 0;
        try {

            i = al_courseDetails.size();
        } catch (Exception e) {

        }
        return i;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    /**
     * Finds the title view and container once, when the row layout is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout row_container;
        public TextView txtQuotes;
        public LinearLayout statusColor;

        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            row_container = v.findViewById(R.id.constraint_layout);


        }
    }


}
