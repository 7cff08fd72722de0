package consumer.search;

import com.ralravan.consumer.core.model.JobRecommendationCategory;

import app.collections2.CollectionUtils2;
import networkapi.model.JobRecommendationCategoryResponse;

import java.util.ArrayList;

public abstract class JobRecommendationMapper {
    /**
     * Copies fields as they are; subcategories are mapped one level deep only.
     */
    public static final JobRecommendationCategory toCategory(JobRecommendationCategoryResponse jobRecommendationCategoryResponse) {
        JobRecommendationCategory jobRecommendationCategory;
        long j = jobRecommendationCategoryResponse.categoryId;
        String str = jobRecommendationCategoryResponse.label;
        String str2 = jobRecommendationCategoryResponse.name;
        String str3 = jobRecommendationCategoryResponse.description;
        Boolean bool = jobRecommendationCategoryResponse.noIndex;
        Iterable<JobRecommendationCategoryResponse> list = jobRecommendationCategoryResponse.subCategories;
        if (list != null) {
            // The capacity hint comes from sizeOrDefault, with 10 as the fallback.
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            for (JobRecommendationCategoryResponse jobRecommendationCategoryResponse2 : list) {
                // Nested entries get null subcategories, so deeper levels in the response are
                // dropped.
                arrayList.add(new JobRecommendationCategory(jobRecommendationCategoryResponse2.categoryId, jobRecommendationCategoryResponse2.label, jobRecommendationCategoryResponse2.name, jobRecommendationCategoryResponse2.description, jobRecommendationCategoryResponse2.noIndex, null));
            }
            jobRecommendationCategory = new JobRecommendationCategory(j, str, str2, str3, bool, arrayList);
        } else {
            // A null subcategory list stays null rather than becoming an empty list.
            jobRecommendationCategory = new JobRecommendationCategory(j, str, str2, str3, bool, null);
        }
        return jobRecommendationCategory;
    }
}
