/*
 * Hosts the screen for posting an evaluation. The screen draws edge to edge and pads its root view
 * by the system bar insets, so content stays clear of the status and navigation bars.
 */
package cn.js.hqyl.view.evaluate.activity

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import cn.js.hqyl.R

class PostEvaluationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_post_evaluation)
        // The padding is applied again whenever insets are dispatched. Returning the insets
        // unchanged passes them on to child views as well.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
