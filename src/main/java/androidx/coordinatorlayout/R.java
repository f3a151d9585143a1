package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static int coordinatorLayoutStyle;
    public static int keylines;
    public static int layout_anchor;
    public static int layout_anchorGravity;
    public static int layout_behavior;
    public static int layout_dodgeInsetEdges;
    public static int layout_insetEdge;
    public static int layout_keyline;
    public static int statusBarBackground;

    static {
      layout_behavior = 2130969286;
      layout_keyline = 2130969353;
      layout_anchorGravity = 2130969285;
      keylines = 2130969270;
      statusBarBackground = 2130969850;
      layout_anchor = 2130969284;
      layout_insetEdge = 2130969352;
      layout_dodgeInsetEdges = 2130969338;
      coordinatorLayoutStyle = 2130968930;
    }

    private attr() {}
  }

  public static final class id {
    public static int bottom;
    public static int end;
    public static int left;
    public static int none;
    public static int right;
    public static int start;
    public static int top;

    static {
      bottom = 2131296481;
      right = 2131299179;
      end = 2131296932;
      left = 2131298499;
      none = 2131298932;
      top = 2131299897;
      start = 2131299606;
    }

    private id() {}
  }

  public static final class style {
    public static int Widget_Support_CoordinatorLayout;

    static {
      Widget_Support_CoordinatorLayout = 2131886846;
    }

    private style() {}
  }

  public static final class styleable {
    public static int CoordinatorLayout_Layout_android_layout_gravity;
    public static int CoordinatorLayout_Layout_layout_anchor;
    public static int CoordinatorLayout_Layout_layout_anchorGravity;
    public static int CoordinatorLayout_Layout_layout_behavior;
    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges;
    public static int CoordinatorLayout_Layout_layout_insetEdge;
    public static int CoordinatorLayout_Layout_layout_keyline;
    public static int CoordinatorLayout_keylines;
    public static int CoordinatorLayout_statusBarBackground;
    /** keylines, statusBarBackground */
    public static int[] CoordinatorLayout;
    /** android:layout_gravity, layout_anchor, layout_anchorGravity, layout_behavior, layout_dodgeInsetEdges, layout_insetEdge, layout_keyline */
    public static int[] CoordinatorLayout_Layout;

    static {
      CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
      CoordinatorLayout_keylines = 0;
      CoordinatorLayout_statusBarBackground = 1;
      CoordinatorLayout_Layout_layout_keyline = 6;
      CoordinatorLayout_Layout_layout_behavior = 3;
      CoordinatorLayout_Layout_android_layout_gravity = 0;
      CoordinatorLayout_Layout_layout_anchor = 1;
      CoordinatorLayout_Layout_layout_anchorGravity = 2;
      CoordinatorLayout_Layout_layout_insetEdge = 5;

      int[] coordinatorLayoutAttrs = new int[2];
      coordinatorLayoutAttrs[0] = 2130969270;
      coordinatorLayoutAttrs[1] = 2130969850;

      styleable.CoordinatorLayout = coordinatorLayoutAttrs;

      int[] layoutAttrs = new int[7];
      layoutAttrs[0] = 16842931;
      layoutAttrs[1] = 2130969284;
      layoutAttrs[2] = 2130969285;
      layoutAttrs[3] = 2130969286;
      layoutAttrs[4] = 2130969338;
      layoutAttrs[5] = 2130969352;
      layoutAttrs[6] = 2130969353;

      styleable.CoordinatorLayout_Layout = layoutAttrs;
    }

    private styleable() {}
  }
}
