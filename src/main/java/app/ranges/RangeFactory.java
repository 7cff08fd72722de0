/*
 * Builds a RangeItem from a QuestionnaireViewModel and a list of ranges.
 */
package app.ranges;

import java.util.List;

public interface RangeFactory
{
    RangeItem create(QuestionnaireViewModel viewModel, List ranges);
}
