/*
 * Shows a list of product line items in a RecyclerView, one inflated product row per item.
 * onCreateViewHolder inflates the row layout, and the holder looks up its eight child views once;
 * onBindViewHolder then fills those views from the item at that position through initData. A
 * missing number shows a default resource string and missing text shows a dash, while present
 * numbers are formatted with their unit appended. The divider under a row is hidden only for the
 * last item, so the list ends without a trailing line.
 */
package com.dravotec.aglogic.landing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.data.LineItem;
import com.dravotec.aglogic.utils.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProductExpandableAdapter extends RecyclerView.Adapter<ProductExpandableAdapter.ProductExpandableHolder> {
    /**
     * Used only to resolve the dash and default placeholder strings.
     */
    private final Context mContext;
    /**
     * Holds the list passed to the constructor itself, not a copy; its size and order define the
     * rows.
     */
    private final List<LineItem> products;

    /**
     * Returns the value unchanged unless it is null or has length zero, in which case the dash
     * resource string is used; whitespace-only text is kept as is, since TextUtils.isEmpty checks
     * only for null or zero length.
     */
    private String getText(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            String dash = this.mContext.getString(R.string.dash);
            Intrinsics.checkNotNullExpressionValue(dash, "mContext.getString(R.string.dash)");
            value = dash;
        }
        return value;
    }

    /**
     * Formats a measured amount for display. A null value gives the default job-detail text and
     * drops the unit; otherwise the result is the formatted number, followed by a space and the
     * unit when the unit is non-empty. For example, 2.5 with unit gal gives formatQuantity(2.5) +
     * " gal", and 2.5 with a null unit gives just formatQuantity(2.5).
     */
    private String getTextValue(Double value, String unit) {
        if (value == null) {
            String defaultText = this.mContext.getString(R.string.job_detail_default_text);
            Intrinsics.checkNotNullExpressionValue(defaultText, "mContext.getString(R.str\u2026.job_detail_default_text)");
            return defaultText;
        } else {
            StringBuilder stringBuilder = new StringBuilder(AppUtils.INSTANCE.formatQuantity(value));
            if (unit != null && !TextUtils.isEmpty(unit)) {
                stringBuilder.append(" ");
                stringBuilder.append(unit);
            }

            String text = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "stringBuilder.toString()");
            return text;
        }
    }

    /**
     * Sets every field of the row on each bind, because holders are reused and any field left
     * unset would keep the text of the item last shown there. The description is written as is,
     * with no dash fallback, unlike the other text fields.
     */
    private void initData(ProductExpandableHolder productExpandableHolder, LineItem product, boolean isEnd) {
        productExpandableHolder.getProductName().setText((CharSequence) product.getDescription());
        productExpandableHolder.getQuantity().setText((CharSequence) this.getTextValue(product.getQuantity(), product.getQuantityUnits()));
        productExpandableHolder.getDensity().setText((CharSequence) this.getTextValue(product.getDensity(), product.getDensityUnits()));
        productExpandableHolder.getRate().setText((CharSequence) this.getTextValue(product.getRate(), product.getRateUnits()));
        productExpandableHolder.getEpa().setText((CharSequence) this.getText(product.getEpaNumber()));
        productExpandableHolder.getManufacturer().setText((CharSequence) this.getText(product.getManufacturer()));
        productExpandableHolder.getTargetPest().setText((CharSequence) this.getText(product.getTargetPest()));
        // Both branches set visibility explicitly, so a recycled holder that last showed the final
        // item gets its divider back.
        if (isEnd) {
            productExpandableHolder.getLineSeparation().setVisibility(View.GONE);
        } else {
            productExpandableHolder.getLineSeparation().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Row count is the list size; an empty list shows no rows.
     */
    public int getItemCount() {
        return this.products.size();
    }

    /**
     * Returns the enum ordinal by parity, so position 3 gives ODD_POSITION, ordinal 1.
     * onCreateViewHolder ignores the type and inflates the same layout, so the two types only
     * split the recycled holders into even and odd pools.
     */
    public int getItemViewType(int position) {
        return (position % 2 == 0 ? POSITION.EVEN_POSITION : POSITION.ODD_POSITION).ordinal();
    }

    /**
     * Marks only the position at size minus one as the end; with five items, only position 4 hides
     * its divider.
     */
    public void onBindViewHolder(@NotNull ProductExpandableHolder productExpandableHolder, int position) {
        Intrinsics.checkNotNullParameter(productExpandableHolder, "productExpandableHolder");
        LineItem product = products.get(position);
        this.initData(productExpandableHolder, product, position == this.products.size() - 1);
    }

    /**
     * Inflates the row with the parent for layout params but not attached, because RecyclerView
     * attaches the view itself; viewType is not read.
     */
    @NotNull
    public ProductExpandableHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ProductExpandableHolder(view);
    }

    /**
     * Both arguments must be non-null; the cast only widens the generic type so items can be read
     * as LineItem.
     */
    public ProductExpandableAdapter(@NotNull Context mContext, @NotNull List<? extends LineItem> products) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(products, "products");
        this.mContext = mContext;
        this.products = (List) products;
    }

    /**
     * Parity tags whose ordinals, 0 and 1, serve as the view type values.
     */
    public static enum POSITION {
        EVEN_POSITION,
        ODD_POSITION;

        private POSITION() {
        }
    }

    /**
     * Caches the row's child views so binding does no repeated lookups. initRow fills every field
     * from the constructor, and each getter throws if its field is still unset instead of
     * returning null.
     */
    public static final class ProductExpandableHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView density;
        @NotNull
        public TextView epa;
        @NotNull
        public View lineSeparation;
        @NotNull
        public TextView manufacturer;
        @NotNull
        public TextView productName;
        @NotNull
        public TextView quantity;
        @NotNull
        public TextView rate;
        @NotNull
        public TextView targetPest;

        /**
         * Finds each child by id and stores it through its setter; every lookup is checked, so a
         * row layout missing any of these ids fails when the holder is created rather than at bind
         * time.
         */
        private void initRow(View row) {
            View view = row.findViewById(R.id.product_name);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.product_name)");
            this.setProductName((TextView) view);
            view = row.findViewById(R.id.product_quantity_value);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.product_quantity_value)");
            this.setQuantity((TextView) view);
            view = row.findViewById(R.id.product_density_value);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.product_density_value)");
            this.setDensity((TextView) view);
            view = row.findViewById(R.id.product_rate_value);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.product_rate_value)");
            this.setRate((TextView) view);
            view = row.findViewById(R.id.epa);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.epa)");
            this.setEpa((TextView) view);
            view = row.findViewById(R.id.manifacturer);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.manifacturer)");
            this.setManufacturer((TextView) view);
            view = row.findViewById(R.id.target_pest);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.target_pest)");
            this.setTargetPest((TextView) view);
            // Kept as a plain View, since only its visibility is ever changed.
            view = row.findViewById(R.id.line_seperation);
            Intrinsics.checkNotNullExpressionValue(view, "row.findViewById(R.id.line_seperation)");
            this.setLineSeparation(view);
        }

        /**
         * Like the getters below, throws an uninitialized-property exception rather than returning
         * null when the field was never assigned.
         */
        @NotNull
        public final TextView getDensity() {
            TextView density = this.density;
            if (density == null) {
                Intrinsics.throwUninitializedPropertyAccessException("density");
            }
            return density;
        }

        @NotNull
        public final TextView getEpa() {
            TextView epa = this.epa;
            if (epa == null) {
                Intrinsics.throwUninitializedPropertyAccessException("epa");
            }
            return epa;
        }

        @NotNull
        public final View getLineSeparation() {
            View lineSeparation = this.lineSeparation;
            if (lineSeparation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lineSeparation");
            }
            return lineSeparation;
        }

        @NotNull
        public final TextView getManufacturer() {
            TextView manufacturer = this.manufacturer;
            if (manufacturer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manufacturer");
            }
            return manufacturer;
        }

        @NotNull
        public final TextView getProductName() {
            TextView productName = this.productName;
            if (productName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productName");
            }
            return productName;
        }

        @NotNull
        public final TextView getQuantity() {
            TextView quantity = this.quantity;
            if (quantity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quantity");
            }
            return quantity;
        }

        @NotNull
        public final TextView getRate() {
            TextView rate = this.rate;
            if (rate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rate");
            }
            return rate;
        }

        @NotNull
        public final TextView getTargetPest() {
            TextView targetPest = this.targetPest;
            if (targetPest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetPest");
            }
            return targetPest;
        }

        /**
         * Like the setters below, rejects null, so a field assigned through a setter stays
         * non-null.
         */
        public final void setDensity(@NotNull TextView density) {
            Intrinsics.checkNotNullParameter(density, "<set-?>");
            this.density = density;
        }

        public final void setEpa(@NotNull TextView epa) {
            Intrinsics.checkNotNullParameter(epa, "<set-?>");
            this.epa = epa;
        }

        public final void setLineSeparation(@NotNull View lineSeparation) {
            Intrinsics.checkNotNullParameter(lineSeparation, "<set-?>");
            this.lineSeparation = lineSeparation;
        }

        public final void setManufacturer(@NotNull TextView manufacturer) {
            Intrinsics.checkNotNullParameter(manufacturer, "<set-?>");
            this.manufacturer = manufacturer;
        }

        public final void setProductName(@NotNull TextView productName) {
            Intrinsics.checkNotNullParameter(productName, "<set-?>");
            this.productName = productName;
        }

        public final void setQuantity(@NotNull TextView quantity) {
            Intrinsics.checkNotNullParameter(quantity, "<set-?>");
            this.quantity = quantity;
        }

        public final void setRate(@NotNull TextView rate) {
            Intrinsics.checkNotNullParameter(rate, "<set-?>");
            this.rate = rate;
        }

        public final void setTargetPest(@NotNull TextView targetPest) {
            Intrinsics.checkNotNullParameter(targetPest, "<set-?>");
            this.targetPest = targetPest;
        }

        /**
         * Binds the child views at once, so the getters work as soon as the holder exists.
         */
        public ProductExpandableHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            this.initRow(itemView);
        }
    }
}
