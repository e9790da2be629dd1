/*
 * Describes the hub menu as data: three ActionGroup entries, each a title plus ItemSpec rows whose
 * label, icon and action are Context-taking functions taken from the singleton Label, Icon and
 * Action classes of this package. The model itself evaluates none of the item functions. A caller
 * reads getGroups, invokes label and icon with a Context to render a row, and invokes action to
 * respond to it. ActionGroup and ItemSpec compare, hash and print by the values of their fields.
 */
package app.main.home.hub;

import android.content.Context;

import app.module.core.support.StringDecoder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

/**
 * 功能中心数据
 */
public final class ServiceHubModel extends ViewModel {
    /**
     * This field is assigned once in the constructor. The outer list comes from listOf and is
     * read-only, while each group's item list comes from mutableListOf and can be changed.
     */
    public final List<ActionGroup> groups;

    /**
     * No Context is needed here. Group titles are decoded now, but item labels, icons and actions
     * run only when a caller invokes them.
     */
    public ServiceHubModel() {
        // 预置功能项，结果不保存
        CollectionsKt.listOf(new ItemSpec[]{new ItemSpec(PresetMapLabel.INSTANCE, PresetMapIcon.INSTANCE,
                PresetMapAction.INSTANCE), new ItemSpec(PresetRefreshLabel.INSTANCE, PresetRefreshIcon.INSTANCE, PresetRefreshAction.INSTANCE),
                new ItemSpec(PresetComfortLabel.INSTANCE, PresetComfortIcon.INSTANCE, PresetComfortAction.INSTANCE),
                new ItemSpec(PresetOutdoorLabel.INSTANCE, PresetOutdoorIcon.INSTANCE, PresetOutdoorAction.INSTANCE),
                new ItemSpec(PresetHealthLabel.INSTANCE, PresetHealthIcon.INSTANCE, PresetHealthAction.INSTANCE)});
        // Callers see items in this order: ToolPage, ToolList, ToolUpdate and ToolDetails in the
        // first group; ServiceMap, ServiceCenter and ServiceHealth in the second; InfoGuide,
        // InfoHelp, InfoOutdoor and InfoComfort in the third. That makes 11 items in all.
        groups = CollectionsKt.listOf(new ActionGroup[]{new ActionGroup(StringDecoder.decode(new byte[]{}, new byte[]{}),
                CollectionsKt.mutableListOf(new ItemSpec[]{new ItemSpec(ToolPageLabel.INSTANCE, ToolPageIcon.INSTANCE,
                ToolPageAction.INSTANCE), new ItemSpec(ToolListLabel.INSTANCE, ToolListIcon.INSTANCE, ToolListAction.INSTANCE),
                new ItemSpec(ToolUpdateLabel.INSTANCE, ToolUpdateIcon.INSTANCE, ToolUpdateAction.INSTANCE),
                new ItemSpec(ToolDetailsLabel.INSTANCE, ToolDetailsIcon.INSTANCE, ToolDetailsAction.INSTANCE)})),
                new ActionGroup(StringDecoder.decode(new byte[]{}, new byte[]{}),
                CollectionsKt.mutableListOf(new ItemSpec[]{new ItemSpec(ServiceMapLabel.INSTANCE, ServiceMapIcon.INSTANCE,
                ServiceMapAction.INSTANCE), new ItemSpec(ServiceCenterLabel.INSTANCE, ServiceCenterIcon.INSTANCE, ServiceCenterAction.INSTANCE),
                new ItemSpec(ServiceHealthLabel.INSTANCE, ServiceHealthIcon.INSTANCE, ServiceHealthAction.INSTANCE)})),
                new ActionGroup(StringDecoder.decode(new byte[]{}, new byte[]{}),
                CollectionsKt.mutableListOf(new ItemSpec[]{new ItemSpec(InfoGuideLabel.INSTANCE, InfoGuideIcon.INSTANCE,
                InfoGuideAction.INSTANCE), new ItemSpec(InfoHelpLabel.INSTANCE, InfoHelpIcon.INSTANCE, InfoHelpAction.INSTANCE),
                new ItemSpec(InfoOutdoorLabel.INSTANCE, InfoOutdoorIcon.INSTANCE, InfoOutdoorAction.INSTANCE),
                new ItemSpec(InfoComfortLabel.INSTANCE, InfoComfortIcon.INSTANCE, InfoComfortAction.INSTANCE)}))});
    }

    public final List<ActionGroup> getGroups() {
        return groups;
    }

    /**
     * 功能组
     */
    public static final class ActionGroup {
        public final String title;
        /**
         * As built by ServiceHubModel this list is mutable, so adding or removing items changes
         * this group's equals and hashCode results.
         */
        public final List<ItemSpec> items;

        public ActionGroup(String title, List<ItemSpec> items) {
            this.title = title;
            this.items = items;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            // Returns true at once for the same object. null and other types fail the instanceof
            // test. Otherwise title and then items are compared with null-safe
            // Intrinsics.areEqual.
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionGroup)) {
                return false;
            }
            ActionGroup other = (ActionGroup) o;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(items, other.items)) {
                return false;
            }
            return true;
        }

        public final List<ItemSpec> getItems() {
            return items;
        }

        @Override
        public int hashCode() {
            // For a title hashing to 2 and items hashing to 5, the result is 2*31+5 = 67. Both
            // fields must be non-null for this call to return.
            return title.hashCode() * 31 + items.hashCode();
        }

        @Override
        public String toString() {
            // Joins two decoded fragments with the title and the items list, whose toString prints
            // each ItemSpec, and ends with a closing parenthesis.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + items + ")";
        }
    }

    /**
     * 功能项定义
     */
    public static final class ItemSpec {
        /**
         * Each function receives the Context the caller passes: label yields text, icon yields a
         * DrawableIds value, and action carries out the item's effect and returns Unit.
         */
        public final Function1<Context, String> label;
        public final Function1<Context, Integer> icon;
        public final Function1<Context, Unit> action;

        public ItemSpec(Function1<? super Context, String> label,
                Function1<? super Context, Integer> icon,
                Function1<? super Context, Unit> action) {
            // Because the parameters take ? super Context, functions over a wider type also fit.
            // The unchecked casts store them as Function1 over Context.
            this.label = (Function1<Context, String>) label;
            this.icon = (Function1<Context, Integer>) icon;
            this.action = (Function1<Context, Unit>) action;
        }

        public final Function1<Context, Unit> getAction() {
            return action;
        }

        public final Function1<Context, String> getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object o) {
            // Compares label, icon and action in turn. Specs built from the same three INSTANCE
            // singletons match, because each pair of fields is the same object.
            if (this == o) {
                return true;
            }
            if (!(o instanceof ItemSpec)) {
                return false;
            }
            ItemSpec other = (ItemSpec) o;
            if (!Intrinsics.areEqual(label, other.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, other.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(action, other.action)) {
                return false;
            }
            return true;
        }

        public final Function1<Context, Integer> getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            // Field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Swapping label and icon gives
            // 1956 instead, so field order matters.
            return (label.hashCode() * 31 + icon.hashCode()) * 31 + action.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + icon + StringDecoder.decode(new byte[]{}, new byte[]{}) + action + ")";
        }
    }
}
