/*
 * Maps a job recommendation category response into the core JobRecommendationCategory model,
 * copying id, label, name, description and the no-index flag. Subcategories are mapped only one
 * level deep.
 */
package consumer.search;

import com.ralravan.consumer.core.model.JobRecommendationCategory;

import app.collections2.CollectionUtils2;
import networkapi.model.JobRecommendationCategoryResponse;

import java.util.ArrayList;

public abstract class JobRecommendationMapper {
    public static final JobRecommendationCategory toCategory(JobRecommendationCategoryResponse jobRecommendationCategoryResponse) {
        JobRecommendationCategory jobRecommendationCategory;
        long j = jobRecommendationCategoryResponse.getId();
        String str = jobRecommendationCategoryResponse.getLabel();
        String str2 = jobRecommendationCategoryResponse.getName();
        String str3 = jobRecommendationCategoryResponse.getDescription();
        Boolean bool = jobRecommendationCategoryResponse.getNoIndex();
        Iterable<JobRecommendationCategoryResponse> list = jobRecommendationCategoryResponse.getSubCategories();
        // A null subcategory list stays null, while an empty one becomes an empty list.
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            for (JobRecommendationCategoryResponse jobRecommendationCategoryResponse2 : list) {
                // Each child is built with null subcategories, so any grandchildren in the
                // response are dropped; a tree three levels deep comes out two levels deep.
                arrayList.add(new JobRecommendationCategory(jobRecommendationCategoryResponse2.getId(), jobRecommendationCategoryResponse2.getLabel(), jobRecommendationCategoryResponse2.getName(), jobRecommendationCategoryResponse2.getDescription(), jobRecommendationCategoryResponse2.getNoIndex(), null));
            }
            jobRecommendationCategory = new JobRecommendationCategory(j, str, str2, str3, bool, arrayList);
        } else {
            jobRecommendationCategory = new JobRecommendationCategory(j, str, str2, str3, bool, null);
        }
        return jobRecommendationCategory;
    }
}
