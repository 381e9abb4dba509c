/*
 * Shows a screen whose title and body come from the starting intent's "title" and "html" extras.
 * The body is rendered from HTML in compact mode, and the back button gets its own click listener.
 */
package altedex.funnymemes.memeapp

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import app.memes.ui.HtmlCloseClickListener

class HtmlScreen : AppCompatActivity() {

	lateinit var backButton: ImageView
	lateinit var titleView: TextView
	lateinit var htmlTextView: TextView

	@RequiresApi(Build.VERSION_CODES.N)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_html_screen)
		backButton = findViewById(R.id.back)
		titleView = findViewById(R.id.stitlecreen)
		htmlTextView = findViewById(R.id.htmltext)
		val title = getIntent().getStringExtra("title")
		// A missing "title" extra makes the !! throw, so callers must always supply it.
		titleView.setText(title!!)
		val html = getIntent().getStringExtra("html")
		backButton.setOnClickListener(HtmlCloseClickListener(this));
		// Html.fromHtml with a mode flag exists only from API 24, which is why onCreate carries
		// the RequiresApi(N) marker.
		htmlTextView.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_COMPACT))
	}

}
