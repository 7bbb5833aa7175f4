/*
 * Holds the insights screen state and turns the repository's flow of transaction insights into
 * ViewState updates. A fetch moves the state to loading, then to success with each emitted model,
 * or to an error. State lives in private mutable flows that are exposed read-only. The class also
 * builds date-range text, either for last week or for given dates, with the shared month
 * formatter.
 */
package com.braribex.android.ui.main.insights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.insights.TransactionInsightsRepository
import com.braribex.android.model.transaction.TransactionInsightsModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import com.braribex.android.utils.formatter.INSIGHT_MONTH_FORMATTER
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class InsightsViewModel @Inject constructor(
    private val insightsRepository: TransactionInsightsRepository,
) : ViewModel() {
    companion object {
        /**
         * Snapshot the screen renders; insights and error stay null until a fetch sets them.
         */
        data class ViewState(
            val loadState: LoadingState,
            val insights: TransactionInsightsModel?,
            val error: Throwable?,
        ){
            companion object{
                fun init() = ViewState(LoadingState.Idle, null, null)
            }
        }

        /**
         * One-shot navigation signals; the flow starts at None.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> get() = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> get() = _actionState

    /**
     * Collects the repository summary for the given type in viewModelScope, so collection ends
     * when the ViewModel is cleared. Each emission replaces insights and sets Success. A failure
     * anywhere upstream of catch, including inside onEach, ends the flow in Error.
     */
    fun fetchTransactionsInsights(type: String) {
        insightsRepository
            .getTransactionInsightsSummary(type)
            .onStart {
                _viewState.updateValue {
                    // Insights are cleared at start, so the error branch can keep only insights
                    // this same flow emitted before failing.
                    copy(loadState = LoadingState.Working, insights = null, error = null)
                }
            }
            .onEach { transactionInsights ->
                _viewState.updateValue {
                    copy(loadState = LoadingState.Success, insights = transactionInsights, error = null)
                }
            }
            .catch { error ->
                error.printStackTrace()
                // Keep the previously loaded insights, only mark the error
                _viewState.updateValue {
                    copy(loadState = LoadingState.Error, error = error)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the previous calendar week as start - end text. Example with Sunday as first day:
     * run on a Wednesday, both copies move back to the previous Wednesday. The start then walks
     * back to that week's Sunday and the end walks forward to its Saturday. Time of day is kept
     * from now.
     */
    fun calculateInsightsTimeFrame(): String {
        // Create a Calendar instance with the default locale
        val calendar = Calendar.getInstance(Locale.getDefault())

        // Go back one week for the start of the time frame
        val startOfWeek = calendar.clone() as Calendar
        startOfWeek.add(Calendar.WEEK_OF_YEAR, -1)

        // Go back one week for the end of the time frame
        val endOfWeek = calendar.clone() as Calendar
        endOfWeek.add(Calendar.WEEK_OF_YEAR, -1)

        // Move back to the locale's first day of that week
        while (startOfWeek.get(Calendar.DAY_OF_WEEK) > startOfWeek.firstDayOfWeek) {
            startOfWeek.add(Calendar.DAY_OF_MONTH, -1)
        }

        // Move forward to the Saturday of that week
        while (endOfWeek.get(Calendar.DAY_OF_WEEK) < Calendar.SATURDAY) {
            endOfWeek.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Return the calculated start and end dates
        val startDate = startOfWeek.time
        val endDate = endOfWeek.time

        return "${INSIGHT_MONTH_FORMATTER.format(startDate)} - ${INSIGHT_MONTH_FORMATTER.format(endDate)}"
    }

    /**
     * Formats both dates as given, without checking their order, so swapped arguments give a
     * reversed range.
     */
    fun calculateInsightsTimeFrameByDate(startDate: Calendar, endDate: Calendar): String {
        return "${INSIGHT_MONTH_FORMATTER.format(startDate.time)} - ${INSIGHT_MONTH_FORMATTER.format(endDate.time)}"
    }

}
