/*
 * Shows one step of a feedback flow, chosen by the TitledStage parcelled in the arguments under
 * ARG_STAGE. A QuestionStage gets a title and a list built by QuizAdapter that forwards taps to
 * onItemClickListener. An InputStage or IssueStage gets a title and a rounded, stroked text field
 * whose edits feed a MessageTextWatcher. Both branches then call onStageChangeListener, so the
 * host must assign the lateinit listeners before the view is created.
 */
package app.feedback

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrolio.foundation.android.userinteraction.databinding.FragmentFeedbackBinding
import com.zenrolio.foundation.android.userinteraction.feedback.InputStage
import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage
import com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage
import com.zenrolio.foundation.android.userinteraction.feedback.TitledStage
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.transition.MaterialSharedAxis
import animation.createFlowBinder
import zenvetec.mirror.pro.R
import fragment.binding.ViewBindingFactory

class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    /**
     * Passed by value into the QuizAdapter when a question stage's view is created, so it must be
     * set first, since reading it unset throws, and reassigning it later does not reach an adapter
     * already built.
     */
    lateinit var onItemClickListener: (Int) -> Unit
    /**
     * Receives false for a question stage and true for an input or issue stage; other stage types
     * never call it.
     */
    lateinit var onStageChangeListener: (Boolean) -> Unit
    lateinit var onMessageChangedListener: (String) -> Unit

    private val binding: FragmentFeedbackBinding by createFlowBinder(
        this,
        ViewBindingFactory(FragmentFeedbackBinding::class.java)::bind
    )

    /** Set by FeedbackStageFactory in the arguments. */
    private val stage: TitledStage
        get() = BundleCompat.getParcelable(requireArguments(), ARG_STAGE, TitledStage::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit slide forward, reenter and return slide backward, so going deeper and
        // popping back play opposite directions.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).addTarget(R.id.root)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).addTarget(R.id.root)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).addTarget(R.id.root)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).addTarget(R.id.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // stage is a getter that parses the arguments on every read and throws when the argument
        // is missing, so no smart cast carries into the branches and the question case casts
        // explicitly.
        when (stage) {
            is QuestionStage -> {
                val questionStage = stage as QuestionStage
                setTitle(questionStage.stageTitleRes)
                binding.issues.overScrollMode = View.OVER_SCROLL_NEVER
                binding.issues.adapter = QuizAdapter(
                    questionStage.questionTextItemsRes,
                    onItemClickListener
                )
                binding.issues.layoutManager = LinearLayoutManager(context)
                binding.issues.visibility = View.VISIBLE
                binding.issues.itemAnimator = null
                onStageChangeListener(false)
            }

            is InputStage, is IssueStage -> {
                setTitle(stage.stageTitleRes)
                binding.userFeedback.background = MaterialShapeDrawable.createWithElevationOverlay(
                    requireContext()
                ).apply {
                    // Radius is 8dp converted with the system display metrics, for example 16px at
                    // density 2.
                    setCornerSize(
                        AbsoluteCornerSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                Resources.getSystem().displayMetrics
                            )
                        )
                    )
                    val context = requireContext()
                    strokeWidth = context.resources.getDimension(R.dimen.redist_button_stroke_width)
                    // checkNotNull throws IllegalStateException if either colour resource resolves
                    // to null.
                    strokeColor = checkNotNull(
                        ContextCompat.getColorStateList(context, R.color.redist_stroke)
                    )
                    fillColor = checkNotNull(
                        ContextCompat.getColorStateList(context, R.color.redist_background_1)
                    )
                }
                binding.userFeedback.visibility = View.VISIBLE
                binding.userFeedback.addTextChangedListener(MessageTextWatcher(this))
                onStageChangeListener(true)
            }

            else -> Unit
        }
    }

    /**
     * Sets the text, then derives a non-italic typeface at that weight from the title's current
     * one, so repeated calls keep the same weight.
     */
    private fun setTitle(@StringRes titleRes: Int) {
        binding.title.text = getString(titleRes)
        // 500 is the medium weight
        binding.title.typeface = TypefaceCompat.create(requireContext(), binding.title.typeface, 500, false)
    }

    companion object {
        const val ARG_STAGE = "stage"
    }
}
