/*
 * Builds its whole content in code rather than from a layout: a white vertical panel with an 18sp
 * title above the description, both in the same dark grey. The 48 padding is in raw pixels, not
 * dp, so it looks smaller on denser screens.
 */
package com.dorlarex.libui.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tells why a permission is asked for. It is shown beside the system request and dismissed by
 * the request's result.
 */
class DescriptionDialog(
    activity: Context,
    private val title: String,
    private val description: String
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply {
                text = title
                textSize = 18f
                setTextColor(Color.parseColor("#222222"))
            })
            addView(TextView(context).apply {
                text = description
                setTextColor(Color.parseColor("#222222"))
            })
        })
    }
}
