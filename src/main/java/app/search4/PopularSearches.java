/*
 * Builds, once at class initialisation, the list of popular search items: a SearchHeader followed
 * by one Popular item for each PopularCategory entry, in entry order. Each category maps to its
 * own string resource id. That id is used as the label and, through String.valueOf, as the third
 * argument.
 */
package app.search4;

import com.ralravan.consumer.R;
import com.ralravan.consumer.core.model.job.PopularCategory;

import java.util.ArrayList;
import java.util.List;

import app.room.result.GeneralException;

import kotlin.collections.CollectionsKt;
import com.ralravan.consumer.core.model.search.HeaderAction;
import com.ralravan.consumer.core.model.search.IconType;

import search2.Popular;
import search2.SearchHeader;

public abstract class PopularSearches {

    public static final List<Object> popularSearches;

    static {
        // The header gets the popular_searches id, false, HeaderAction.NONE, and that id as a
        // string.
        List list = CollectionsKt.listOf(new SearchHeader(R.string.popular_searches, false, HeaderAction.NONE, String.valueOf(R.string.popular_searches)));
        Iterable entries = PopularCategory.getEntries();
        // The capacity is the entry count when entries is a collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (PopularCategory popularCategory : (Iterable<PopularCategory>) entries) {
            int id = popularCategory.getId();
            int i;
            // Every category needs a case here. An entry without one throws GeneralException,
            // which fails class initialisation, so any later use of popularSearches throws as
            // well.
            switch (popularCategory) {
                case PLUMBER:
                    i = R.string.popular_plumber;
                    break;
                case ELECTRICIAN:
                    i = R.string.popular_electrician;
                    break;
                case ROOFER:
                    i = R.string.popular_roofer;
                    break;
                case BUILDER:
                    i = R.string.popular_builder;
                    break;
                case GARDENER:
                    i = R.string.popular_gardener;
                    break;
                case PAINTER:
                    i = R.string.popular_painter;
                    break;
                case LANDSCAPER:
                    i = R.string.popular_landscaper;
                    break;
                case CARPENTER:
                    i = R.string.popular_carpenter;
                    break;
                case PLASTERER:
                    i = R.string.popular_plasterer;
                    break;
                case DRIVEWAYS:
                    i = R.string.popular_driveways;
                    break;
                case FENCING:
                    i = R.string.popular_fencing;
                    break;
                case TREE_SURGEON:
                    i = R.string.popular_tree_surgeon;
                    break;
                case HANDYMAN:
                    i = R.string.popular_handyman;
                    break;
                case LOCKSMITH:
                    i = R.string.popular_locksmith;
                    break;
                case BATHROOMS:
                    i = R.string.popular_bathrooms;
                    break;
                case TILER:
                    i = R.string.popular_tiler;
                    break;
                case CENTRAL_HEATING:
                    i = R.string.popular_central_heating;
                    break;
                case BOILER_REPAIR:
                    i = R.string.popular_boiler_repair;
                    break;
                default:
                    throw new GeneralException();
            }
            // hasSubCategories is passed as both the fourth and the fifth argument, and every item
            // gets IconType.SEARCH.
            boolean hasSubCategories = popularCategory.getHasSubCategories();
            arrayList.add(new Popular(id, i, String.valueOf(i), hasSubCategories, hasSubCategories, IconType.SEARCH));
        }
        // plus returns a new list with the header first and the category items after it.
        popularSearches = CollectionsKt.plus((java.util.Collection) list, (Iterable) arrayList);
    }
}
