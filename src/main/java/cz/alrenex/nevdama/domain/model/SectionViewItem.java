/*
 * Flattens a list of Section objects into one ordered list of display rows, each tagged as a
 * section title, an item subtitle or a content line. createSectionViewItems sorts the sections,
 * emits rows for them, then drops headings left with no content beneath them.
 */
package cz.alrenex.nevdama.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SectionViewItem {
    // TAG
    public static final String TAG = SectionViewItem.class.getCanonicalName();

    private String title;
    private ViewType viewType;

    public enum ViewType {
        TITLE, SUBTITLE, ITEM
    }

    /**
     * creates list of view items from raw list of sections
     */
    public static List<SectionViewItem> createSectionViewItems(List<Section> sectionList) {
        List<SectionViewItem> itemList = new ArrayList<>();

        // Sorts the caller's list in place, ascending by order; for example, orders 3, 1, 2 become
        // 1, 2, 3.
        Collections.sort(sectionList, (s1, s2) -> new Integer(s1.getOrder()).compareTo(s2.getOrder()));

        for (Section section : sectionList) {
            itemList.add(new SectionViewItem(ViewType.TITLE, section.getHeader()));

            if (section.getSectionItems() != null && !section.getSectionItems().isEmpty()) {
                for (SectionItem item : section.getSectionItems()) {
                    // Runs before getList and getText are read, so rows are built from the item's
                    // refreshed lists.
                    item.refreshStringLists();

                    if (item.getTitle() != null) {
                        itemList.add(new SectionViewItem(ViewType.SUBTITLE, item.getTitle()));
                    }

                    // A non-null list takes precedence over text, and each entry becomes one ITEM
                    // row; an empty list yields no rows even if text is set.
                    if (item.getList() != null) {
                        for (String str : item.getList()) {
                            itemList.add(new SectionViewItem(ViewType.ITEM, str));
                        }
                    } else if (item.getText() != null) {
                        itemList.add(new SectionViewItem(ViewType.ITEM, item.getText()));
                    }
                }
            }
        }

        // remove empty subtitles or titles
        for (int i = 1; i < itemList.size(); i++) {
            SectionViewItem current = itemList.get(i);
            SectionViewItem prev = itemList.get(i - 1);

            if ((prev.viewType == ViewType.SUBTITLE && current.viewType == ViewType.SUBTITLE) ||
                    (prev.viewType == ViewType.TITLE && current.viewType == ViewType.TITLE) ||
                    (prev.viewType == ViewType.SUBTITLE && current.viewType == ViewType.TITLE)) {
                itemList.remove(i - 1);
                // Steps back so that the loop's increment returns to the same index, which now
                // holds the row after current, so that pair is still checked.
                i -= 1;
            }
        }
        // Trailing rows are checked here, because a trailing title or subtitle has nothing
        // below it. An empty list skips this check.
        while (!itemList.isEmpty()) {
            SectionViewItem last = itemList.get(itemList.size() - 1);
            if (last.viewType == ViewType.SUBTITLE || last.viewType == ViewType.TITLE) {
                itemList.remove(itemList.size() - 1);
            } else {
                break;
            }
        }

        return itemList;
    }

    public SectionViewItem(ViewType viewType, String title) {
        this.title = title;
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public ViewType getViewType() {
        return viewType;
    }
}
