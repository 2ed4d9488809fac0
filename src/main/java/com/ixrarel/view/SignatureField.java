/*
 * Captures a hand-drawn signature. Touch events add line segments to one Path, onDraw strokes that
 * Path with a round-capped Paint set up from layout attributes, and the two bitmap methods draw
 * the same Path off-screen for export. Each move or up event redraws only the changed rectangle.
 * It then reports the change to the listener when one has been set. Every stroke since the view
 * was created or last cleared stays in both the on-screen drawing and the bitmaps.
 */
package com.ixrarel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravotec.aglogic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SignatureField extends View {
   /**
    * Default width in pixels, which attribute index 0 replaces when the layout sets it; it is also
    * the margin added around each redrawn rectangle.
    */
   public float strokeWidth = 5.0F;
   public int color = -16777216;
   public final Paint paint = new Paint();
   public final Path path = new Path();
   public float lastX;
   public float lastY;
   /**
    * Reused on every event; holds the box around the previous point, the batched historical points
    * and the current point.
    */
   public final RectF bounds = new RectF();
   public Function1<? super SignatureField, Unit> listener;

   public SignatureField(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Indexes 0 and 1 below are positions in R.styleable.SignatureField; an attribute the layout
      // omits leaves the field default in place.
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.SignatureField, 0, 0);
      this.strokeWidth = a.getDimension(0, this.strokeWidth);
      this.color = a.getColor(1, this.color);
      // Returns the TypedArray to the framework, so it must not be read after this line.
      a.recycle();
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeJoin(Paint.Join.ROUND);
      this.paint.setColor(this.color);
      this.paint.setStrokeWidth(this.strokeWidth);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
   }

   public Bitmap getBitmap() {
      // Sized to the view's current size, so call this only after layout, because
      // Bitmap.createBitmap rejects a zero width or height; only the Path is drawn.
      Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawColor(0);
      canvas.drawPath(this.path, this.paint);
      return bitmap;
   }

   public Bitmap getBitmapIncludingBackground() {
      Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Drawable bg = this.getBackground();
      // With no background drawable, the bitmap is filled with a solid color first; draw(canvas)
      // then renders the view, including onDraw's Path, on top.
      if (bg == null) {
         canvas.drawColor(-1);
      } else {
         bg.draw(canvas);
      }

      this.draw(canvas);
      return bitmap;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      canvas.drawPath(this.path, this.paint);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      switch(event.getAction()) {
      // Action 0 is ACTION_DOWN: start a new contour without drawing and stop the parent from
      // intercepting the gesture; returning true makes later events arrive here.
      case 0:
         this.path.moveTo(x, y);
         this.lastX = x;
         this.lastY = y;
         this.getParent().requestDisallowInterceptTouchEvent(true);
         return true;
      default:
         return false;
      // Actions 1 (ACTION_UP) and 2 (ACTION_MOVE) extend the contour; for example, last (10, 20)
      // and current (30, 5) give left 10, right 30, top 5, bottom 20.
      case 1:
      case 2:
         this.bounds.left = Math.min(this.lastX, x);
         this.bounds.right = Math.max(this.lastX, x);
         this.bounds.top = Math.min(this.lastY, y);
         this.bounds.bottom = Math.max(this.lastY, y);
         // Batched earlier samples are added in order before the current point, and any outside
         // the box widen it.
         int n = event.getHistorySize();

         for(int i = 0; i < n; ++i) {
            float historicalX = event.getHistoricalX(i);
            float historicalY = event.getHistoricalY(i);
            if (historicalX < this.bounds.left) {
               this.bounds.left = historicalX;
            } else if (historicalX > this.bounds.right) {
               this.bounds.right = historicalX;
            }

            if (historicalY < this.bounds.top) {
               this.bounds.top = historicalY;
            } else if (historicalY > this.bounds.bottom) {
               this.bounds.bottom = historicalY;
            }

            this.path.lineTo(historicalX, historicalY);
         }

         this.path.lineTo(x, y);
         // Redraw only the area touched by this segment, widened by the stroke width.
         this.invalidate((int)(this.bounds.left - this.strokeWidth), (int)(this.bounds.top - this.strokeWidth), (int)(this.bounds.right + this.strokeWidth), (int)(this.bounds.bottom + this.strokeWidth));
         // With stroke width 5, the example redraws (5, 0) to (35, 25); only then does the current
         // point become the next segment's start.
         this.lastX = x;
         this.lastY = y;
         if (this.listener != null) {
            this.listener.invoke(this);
         }

         return true;
      }
   }

   public void clear() {
      this.path.reset();
      this.invalidate();
   }

   public void setOnSignatureChangeListener(Function1<? super SignatureField, Unit> listener) {
      this.listener = listener;
   }
}
