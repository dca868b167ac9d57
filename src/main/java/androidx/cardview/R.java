package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**  Specifies the background color to be assigned to the content area of the CardView. 
 Creates an affect similar to that of the <code>android:background</code> attribute,
 but positioned on top of the background image.
 May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Color">color</a> value. 
          <p>This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int cardBackgroundColor = 0x7f03009c;
    /**  The level of rounding the corners of the CardView should have.
 If this is set, then the attribute radius is ignored and all corners have
 the value specified in cardCornerRadius.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int cardCornerRadius = 0x7f03009d;
    /**  The initial elevation of the CardView, that will be set on the over Lollipop
 versions.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int cardElevation = 0x7f03009e;
    /**  The maximum elevation the CardView can have. 
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int cardMaxElevation = 0x7f0300a0;
    /**  Whether CardView should add inner padding on platforms Lollipop and after. This might cause
 unaligned corners on other cards or mismatched padding in CardView depending on how they are
 ordered.
 Default value is true to be consistent between platforms.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Boolean">boolean</a> value, such as "<code>true</code>" or
"<code>false</code>".
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int cardPreventCornerOverlap = 0x7f0300a1;
    /**  When true, CardView adds extra padding to content to avoid overlaps with the CardView
 corners. This padding will be added in platforms Lollipop and after if
 {@link #cardPreventCornerOverlap} is set to true. Default value is false because while it matches
 the Material Design guidelines, it introduces unnecessary padding while CardView is not clipping
 its children views.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Boolean">boolean</a> value, such as "<code>true</code>" or
"<code>false</code>".
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int cardUseCompatPadding = 0x7f0300a2;
    public static final int cardViewStyle = 0x7f0300a3;
    /**  Inner padding between the edges of the Card and children of the
 CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int contentPadding = 0x7f030142;
    /**  Bottom padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int contentPaddingBottom = 0x7f030143;
    /**  Left padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int contentPaddingLeft = 0x7f030145;
    /**  Right padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int contentPaddingRight = 0x7f030146;
    /**  Top padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int contentPaddingTop = 0x7f030148;

    private attr() {}

  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f050031;
    public static final int cardview_light_background = 0x7f050032;
    public static final int cardview_shadow_end_color = 0x7f050033;
    public static final int cardview_shadow_start_color = 0x7f050034;

    private color() {}

  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060052;
    public static final int cardview_default_elevation = 0x7f060053;
    public static final int cardview_default_radius = 0x7f060054;

    private dimen() {}

  }

  public static final class style {
    public static final int Base_CardView = 0x7f110010;
    public static final int CardView = 0x7f11011f;
    public static final int CardView_Dark = 0x7f110120;
    public static final int CardView_Light = 0x7f110121;

    private style() {}

  }

  public static final class styleable {
    /**  The preferred height of the child. 
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_android_minHeight = 1;
    /**  The preferred width of the child. 
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_android_minWidth = 0;
    /**  Specifies the background color to be assigned to the content area of the CardView. 
 Creates an affect similar to that of the <code>android:background</code> attribute,
 but positioned on top of the background image.
 May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Color">color</a> value. 
          <p>This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_cardBackgroundColor = 2;
    /**  The level of rounding the corners of the CardView should have.
 If this is set, then the attribute radius is ignored and all corners have
 the value specified in cardCornerRadius.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_cardCornerRadius = 3;
    /**  The initial elevation of the CardView, that will be set on the over Lollipop
 versions.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_cardElevation = 4;
    /**  The maximum elevation the CardView can have. 
 In Lollipop and after, CardView uses translationZ property for elevation.
 By default it will only elevate itself as much as maxCardElevation and will
 update elevation if maxCardElevation changes. If you would like to have a dynamic
 elevation that lifts / drops based on item interaction, you can call cardView.setElevation
 and setTranslationZ to override elevation behavior in Lollipop and after.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_cardMaxElevation = 5;
    /**  Whether CardView should add inner padding on platforms Lollipop and after. This might cause
 unaligned corners on other cards or mismatched padding in CardView depending on how they are
 ordered.
 Default value is true to be consistent between platforms.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Boolean">boolean</a> value, such as "<code>true</code>" or
"<code>false</code>".
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**  When true, CardView adds extra padding to content to avoid overlaps with the CardView
 corners. This padding will be added in platforms Lollipop and after if
 {@link #CardView_cardPreventCornerOverlap} is set to true. Default value is false because while it matches
 the Material Design guidelines, it introduces unnecessary padding while CardView is not clipping
 its children views.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Boolean">boolean</a> value, such as "<code>true</code>" or
"<code>false</code>".
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_cardUseCompatPadding = 7;
    /**  Inner padding between the edges of the Card and children of the
 CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_contentPadding = 8;
    /**  Bottom padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_contentPaddingBottom = 9;
    /**  Left padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_contentPaddingLeft = 10;
    /**  Right padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_contentPaddingRight = 11;
    /**  Top padding between the edges of the Card and children of CardView.
          <p>May be a <a href="http://developer.android.com/guide/topics/resources/more-resources.html#Dimension">dimension</a>.
This may also be a reference to a resource (in the form
<code>"@[<i>package</i>:]<i>type</i>:<i>name</i>"</code>) or
theme attribute (in the form
<code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
containing a value of this type.</p>
         */
    public static final int CardView_contentPaddingTop = 12;
    /** Attributes that can be used with a CardView.
          <p>Includes the following attributes:</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Attribute</th><th>Description</th></tr>
          <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td> The preferred width of the child.</td></tr>
          <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td> The preferred height of the child.</td></tr>
          <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td> Specifies the background color to be assigned to the content area of the CardView.</td></tr>
          <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td> The level of rounding the corners of the CardView should have.</td></tr>
          <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td> The initial elevation of the CardView, that will be set on the over Lollipop versions.</td></tr>
          <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td> The maximum elevation the CardView can have.</td></tr>
          <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td> Whether CardView should add inner padding on platforms Lollipop and after.</td></tr>
          <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td> When true, CardView adds extra padding to content to avoid overlaps with the CardView corners.</td></tr>
          <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td> Inner padding between the edges of the Card and children of the CardView.</td></tr>
          <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td> Bottom padding between the edges of the Card and children of CardView.</td></tr>
          <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td> Left padding between the edges of the Card and children of CardView.</td></tr>
          <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td> Right padding between the edges of the Card and children of CardView.</td></tr>
          <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td> Top padding between the edges of the Card and children of CardView.</td></tr>
          </table>
          @see #CardView_android_minHeight
          @see #CardView_android_minWidth
          @see #CardView_cardBackgroundColor
          @see #CardView_cardCornerRadius
          @see #CardView_cardElevation
          @see #CardView_cardMaxElevation
          @see #CardView_cardPreventCornerOverlap
          @see #CardView_cardUseCompatPadding
          @see #CardView_contentPadding
          @see #CardView_contentPaddingBottom
          @see #CardView_contentPaddingLeft
          @see #CardView_contentPaddingRight
          @see #CardView_contentPaddingTop
         */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f03009c, 0x7f03009d,
      0x7f03009e, 0x7f0300a0, 0x7f0300a1, 0x7f0300a2,
      0x7f030142, 0x7f030143, 0x7f030145, 0x7f030146,
      0x7f030148
    };

    private styleable() {}

  }
}
