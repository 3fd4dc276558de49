/*
 * Binds a set of views to the MutableLiveData fields of an OrderViewModel2, showing or hiding
 * panels and filling text views as those values change. The constructor picks each view out of a
 * 42-slot array, using the slot numbers in the static tables, and links the two included
 * ProcessButtonsBinding objects to this binding. Shared state is one 64-bit dirtyFlags word
 * guarded by the instance lock. o and l set bits, k reports whether any are pending, and f takes
 * and clears them, reads only the fields whose bits are set, and writes only the affected views.
 * The included bindings get the same lifecycle owner, view model and invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.s_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import app.http.FaceVerifyTask;

import com.amap.api.navi.AMapNaviView;
import com.bumptech.glide.e_2;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;
import com.liys.view.LineProView;

import id.ss564.lib.slidingbutton.SlidingButton;

/**
 * Extends NavigationPanelBinding, whose constructor receives most of the looked-up views; this
 * class adds three TextViews and the flag-driven update logic in f.
 */
public final class OrderDetailBinding
  extends NavigationPanelBinding
{
  /**
   * Built once and shared by every instance, with room for 42 entries, the same count the
   * constructor passes when building its view array.
   */
  public static final FaceVerifyTask includedLayouts;
  /**
   * Maps each listed view id to a slot from 26 to 41 in the constructor's array; slots 0 to 25 are
   * read there too but aren't listed here.
   */
  public static final SparseIntArray viewsWithIds;
  /**
   * Starts with all 64 bits set; the constructor's call to l replaces that with bit 25 alone. In
   * this class, o and l set bits and f reads and clears them, each under the instance lock.
   */
  public long dirtyFlags = -1L;
  /**
   * Filled from slot 14 of the view array; f writes tipText into it. extraTextView and
   * extraSubTextView below come from slots 6 and 7.
   */
  public final TextView tipTextView;
  public final TextView extraTextView;
  public final TextView extraSubTextView;
  
  static
  {
    // 42 is one more than the highest slot used, 41, so every index the constructor reads fits.
    FaceVerifyTask layouts = new FaceVerifyTask(42);
    includedLayouts = layouts;
    // The slot arrays hold 25 and 24, the two slots the constructor casts to
    // ProcessButtonsBinding.
    layouts.storeArrays(0, new String[] { "layout_process_buttons_v2" }, new int[] { 25 }, new int[] { LayoutIds.layout_process_buttons_v2 });
    layouts.storeArrays(15, new String[] { "layout_process_buttons_v2" }, new int[] { 24 }, new int[] { LayoutIds.layout_process_buttons_v2 });
    SparseIntArray ids = new SparseIntArray();
    viewsWithIds = ids;
    // Slot numbers here start at 26 so they stay clear of slots 0 to 25, which the constructor
    // also reads.
    ids.put(ViewIds.statusBar, 26);
    viewsWithIds.put(ViewIds.naviView, 27);
    viewsWithIds.put(ViewIds.order_back, 28);
    viewsWithIds.put(ViewIds.address, 29);
    viewsWithIds.put(ViewIds.orderBtnLocation, 30);
    viewsWithIds.put(ViewIds.bottom_box, 31);
    viewsWithIds.put(ViewIds.bg_one, 32);
    viewsWithIds.put(ViewIds.bg_two, 33);
    viewsWithIds.put(ViewIds.icon_time, 34);
    viewsWithIds.put(ViewIds.order_detail_layout_title, 35);
    viewsWithIds.put(ViewIds.line_progress_view, 36);
    viewsWithIds.put(ViewIds.order_down_time, 37);
    viewsWithIds.put(ViewIds.order_down_timeout, 38);
    viewsWithIds.put(ViewIds.slidingButton, 39);
    viewsWithIds.put(ViewIds.fbtnBack, 40);
    viewsWithIds.put(ViewIds.slidingButtonNavi, 41);
  }
  
  public OrderDetailBinding(View view)
  {
    // The returned array is indexed by the slot numbers from the static tables; the private
    // constructor picks each view from it.
    this(view, s_2.n(view, 42, includedLayouts, viewsWithIds));
  }
  
  private OrderDetailBinding(View view, Object[] views)
  {
    // Every slot is cast to its expected type; a non-null view of another type throws
    // ClassCastException, so these indices must stay in step with the static tables and the
    // layout.
    super(null, view, (TextView)views[29], (ConstraintLayout)views[1], (View)views[32], (View)views[33], (ConstraintLayout)views[31], (LinearLayout)views[13], (LinearLayout)views[5], (CardView)views[3], (LinearLayout)views[8], (LinearLayout)views[11], (TextView)views[4], (TextView)views[22], (CustomFloatingActionButton)views[40], (ImageView)views[21], (ImageView)views[19], (TextView)views[10], (FrameLayout)views[18], (LineProView)views[36], (ConstraintLayout)views[0], (AMapNaviView)views[27], (ImageView)views[28], (CardView)views[30], (ProcessButtonsBinding)views[24], (ProcessButtonsBinding)views[25], (ConstraintLayout)views[15], (TextView)views[17], (TextView)views[23], (TextView)views[37], (TextView)views[38], (TextView)views[2], (SlidingButton)views[39], (SlidingButton)views[41], (TextView)views[20], (TextView)views[16], (View)views[26], (TextView)views[12], (TextView)views[9]);
    // Tags are cleared on the views this binding writes to, after the superclass has stored them
    // in the inherited fields.
    this.headerLayout.setTag(null);
    this.tipLayout.setTag(null);
    this.extraLayout.setTag(null);
    this.noticeCard.setTag(null);
    this.remarkLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.noticeTextView.setTag(null);
    this.badgeTextView.setTag(null);
    this.badgeIcon.setTag(null);
    this.labelIcon.setTag(null);
    this.stateHintTextView.setTag(null);
    this.tagLayout.setTag(null);
    // These three TextViews are the only views this class keeps in its own fields.
    this.tipTextView = ((TextView)views[14]);
    this.tipTextView.setTag(null);
    this.extraTextView = ((TextView)views[6]);
    this.extraTextView.setTag(null);
    this.extraSubTextView = ((TextView)views[7]);
    this.extraSubTextView.setTag(null);
    this.rootLayout.setTag(null);
    // Link the included button layouts back to this binding
    s_2 panel = this.panelButtons;
    if (panel != null) {
      panel.v0 = this;
    }
    s_2 bottom = this.bottomButtons;
    if (bottom != null) {
      bottom.v0 = this;
    }
    this.buttonsContainer.setTag(null);
    this.amountTextView.setTag(null);
    this.secondAmountTextView.setTag(null);
    this.headerTextView.setTag(null);
    this.labelTextView.setTag(null);
    this.messageTextView.setTag(null);
    this.infoTextView.setTag(null);
    this.remarkTextView.setTag(null);
    // u receives the root view before l runs; l then calls l on panelButtons and bottomButtons, so
    // those fields and their links must already be set.
    u(view);
    l();
  }
  
  // Bits 0-23 of the dirty flags mark the live data fields that changed (see o); higher bits record branch results.
  @Override
  public final void f()
  {
    // Works in three stages: read each live data field whose bit, or bit 24 or 25, is set; derive
    // combined visibilities that also need mUiInitialized; then write only the views whose masks
    // match. Every write mask includes bit 25, so a pass after l refreshes every view.
    long flags;
    // Taking and zeroing the flags together under the lock means a change o reports during the
    // rest of this pass sets a fresh bit and is handled by the next pass, not lost.
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // With a null view model each read passes null data to v and text values come out null.
    OrderViewModel2 viewModel = this.viewModel;
    boolean headerVisible;
    boolean hasRemark;
    int badgeVisibility;
    String messageText;
    String badgeText;
    String extraText;
    int messageVisibility;
    boolean orderStateIsTwo;
    String remarkText;
    boolean noticeVisible;
    int labelVisibility;
    String noticeText;
    String headerText;
    boolean infoVisible;
    String labelText;
    String infoText;
    boolean tipVisible;
    int extraVisibility;
    int amountVisibility;
    String extraSubText;
    String tipText;
    int tagVisibility;
    String amountText;
    // 0x3ffebff covers bits 0 to 25 except 10 and 12, the bits o sets for the
    // ProcessButtonsBinding slots; a pass caused only by those skips every read here and takes the
    // else branch below.
    if ((0x3ffebffL & flags) != 0L) {
      // Mask 0x3000011 re-reads notice visibility when field 0 changes, when field 4 changes (it
      // feeds the notice decision later), or on bit 24 or 25.
      long noticeDirty = flags & 0x3000011L;
      if (noticeDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.noticeVisible;
        } else {
          data = null;
        }
        v(0, data);
        noticeVisible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (noticeDirty != 0L) {
          // Records the outcome, bit 57 for true and bit 56 for false; bit 57 is one of the six
          // bits that later decide whether mUiInitialized is read.
          flags |= noticeVisible ? 144115188075855872L : 72057594037927936L;
        }
      } else {
        noticeVisible = false;
      }
      long badgeDirty = flags & 0x3000002L;
      if (badgeDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.badgeVisible;
        } else {
          data = null;
        }
        v(1, data);
        // The result becomes View.VISIBLE (0) when true and View.GONE (8) otherwise, and the one
        // value is later applied to both badgeTextView and badgeIcon.
        boolean visible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (badgeDirty != 0L) {
          flags |= visible ? 8589934592L : 4294967296L;
        }
        if (!visible) {
          badgeVisibility = 8;
        } else {
          badgeVisibility = 0;
        }
      } else {
        badgeVisibility = 0;
      }
      long labelDirty = flags & 0x3000004L;
      if (labelDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.labelVisible;
        } else {
          data = null;
        }
        v(2, data);
        // Like the badge, the label result drives two views, labelIcon and labelTextView.
        boolean visible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (labelDirty != 0L) {
          flags |= visible ? 9007199254740992L : 4503599627370496L;
        }
        if (!visible) {
          labelVisibility = 8;
        } else {
          labelVisibility = 0;
        }
      } else {
        labelVisibility = 0;
      }
      // Only amountTextView follows this value; secondAmountTextView gets the same text but its
      // visibility is never set here.
      long amountDirty = flags & 0x3000008L;
      if (amountDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.amountVisible;
        } else {
          data = null;
        }
        v(3, data);
        boolean visible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (amountDirty != 0L) {
          flags |= visible ? 2199023255552L : 1099511627776L;
        }
        if (!visible) {
          amountVisibility = 8;
        } else {
          amountVisibility = 0;
        }
      } else {
        amountVisibility = 0;
      }
      long tagDirty = flags & 0x3000020L;
      if (tagDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.tagVisible;
        } else {
          data = null;
        }
        v(5, data);
        boolean visible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (tagDirty != 0L) {
          flags |= visible ? 576460752303423488L : 288230376151711744L;
        }
        if (!visible) {
          tagVisibility = 8;
        } else {
          tagVisibility = 0;
        }
      } else {
        tagVisibility = 0;
      }
      // Text fields just copy the current value, with no derived bits; field 6 feeds
      // messageTextView.
      if ((flags & 0x3000040L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.messageText;
        } else {
          data = null;
        }
        v(6, data);
        if (data != null) {
          messageText = (String) data.getValue();
        } else {
          messageText = null;
        }
      } else {
        messageText = null;
      }
      // Mask 0x3000090 covers field 7 and field 4; tipVisible stays a boolean because the final
      // tip visibility also needs mUiInitialized.
      long tipDirty = flags & 0x3000090L;
      if (tipDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.tipVisible;
        } else {
          data = null;
        }
        v(7, data);
        tipVisible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (tipDirty != 0L) {
          flags |= tipVisible ? 36028797018963968L : 18014398509481984L;
        }
      } else {
        tipVisible = false;
      }
      long infoDirty = flags & 0x3000110L;
      if (infoDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.infoVisible;
        } else {
          data = null;
        }
        v(8, data);
        infoVisible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (infoDirty != 0L) {
          flags |= infoVisible ? 8796093022208L : 4398046511104L;
        }
      } else {
        infoVisible = false;
      }
      // Header visibility depends on field 9 and, through the later combination, field 4.
      long headerDirty = flags & 0x3000210L;
      if (headerDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.headerVisible;
        } else {
          data = null;
        }
        v(9, data);
        headerVisible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (headerDirty != 0L) {
          flags |= headerVisible ? 549755813888L : 274877906944L;
        }
      } else {
        headerVisible = false;
      }
      if ((flags & 0x3000800L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.amountText;
        } else {
          data = null;
        }
        v(11, data);
        if (data != null) {
          amountText = (String) data.getValue();
        } else {
          amountText = null;
        }
      } else {
        amountText = null;
      }
      if ((flags & 0x3002000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.noticeText;
        } else {
          data = null;
        }
        v(13, data);
        if (data != null) {
          noticeText = (String) data.getValue();
        } else {
          noticeText = null;
        }
      } else {
        noticeText = null;
      }
      if ((flags & 0x3004000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.labelText;
        } else {
          data = null;
        }
        v(14, data);
        if (data != null) {
          labelText = (String) data.getValue();
        } else {
          labelText = null;
        }
      } else {
        labelText = null;
      }
      if ((flags & 0x3008000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.badgeText;
        } else {
          data = null;
        }
        v(15, data);
        if (data != null) {
          badgeText = (String) data.getValue();
        } else {
          badgeText = null;
        }
      } else {
        badgeText = null;
      }
      // Mask 0x3010010 covers field 16 and field 4; hasRemark is true for any non-null text, an
      // empty string included.
      long remarkDirty = flags & 0x3010010L;
      if (remarkDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.remarkText;
        } else {
          data = null;
        }
        v(16, data);
        if (data != null) {
          remarkText = (String) data.getValue();
        } else {
          remarkText = null;
        }
        hasRemark = remarkText != null;
        if (remarkDirty != 0L) {
          flags |= hasRemark ? 134217728L : 67108864L;
        }
      } else {
        remarkText = null;
        hasRemark = false;
      }
      if ((flags & 0x3020000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.extraSubText;
        } else {
          data = null;
        }
        v(17, data);
        if (data != null) {
          extraSubText = (String) data.getValue();
        } else {
          extraSubText = null;
        }
      } else {
        extraSubText = null;
      }
      if ((flags & 0x3040000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.infoText;
        } else {
          data = null;
        }
        v(18, data);
        if (data != null) {
          infoText = (String) data.getValue();
        } else {
          infoText = null;
        }
      } else {
        infoText = null;
      }
      if ((flags & 0x3080000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.headerText;
        } else {
          data = null;
        }
        v(19, data);
        if (data != null) {
          headerText = (String) data.getValue();
        } else {
          headerText = null;
        }
      } else {
        headerText = null;
      }
      // Mask 0x3100010 covers field 20 and field 4; only an order state equal to 2 can show the
      // state hint.
      long stateDirty = flags & 0x3100010L;
      if (stateDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.orderState;
        } else {
          data = null;
        }
        v(20, data);
        // The integer result is compared to 2; bits 31 and 30 record true and false.
        orderStateIsTwo = s_2.r(data != null ? (Integer) data.getValue() : null) == 2;
        if (stateDirty != 0L) {
          flags |= orderStateIsTwo ? 2147483648L : 1073741824L;
        }
      } else {
        orderStateIsTwo = false;
      }
      // Field 21 alone drives both extraLayout's visibility and extraTextView's text: null hides
      // the layout (GONE), any non-null value, empty included, shows it.
      long extraDirty = flags & 0x3200000L;
      if (extraDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.extraText;
        } else {
          data = null;
        }
        v(21, data);
        if (data != null) {
          extraText = (String) data.getValue();
        } else {
          extraText = null;
        }
        boolean extraTextMissing = extraText == null;
        if (extraDirty != 0L) {
          flags |= extraTextMissing ? 140737488355328L : 70368744177664L;
        }
        if (extraTextMissing) {
          extraVisibility = 8;
        } else {
          extraVisibility = 0;
        }
      } else {
        extraText = null;
        extraVisibility = 0;
      }
      if ((flags & 0x3400000L) != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.tipText;
        } else {
          data = null;
        }
        v(22, data);
        if (data != null) {
          tipText = (String) data.getValue();
        } else {
          tipText = null;
        }
      } else {
        tipText = null;
      }
      // Field 23 controls messageTextView's visibility, separately from field 6, which sets its
      // text.
      long messageDirty = flags & 0x3800000L;
      if (messageDirty != 0L) {
        MutableLiveData data;
        if (viewModel != null) {
          data = viewModel.messageVisible;
        } else {
          data = null;
        }
        v(23, data);
        boolean visible = s_2.s(data != null ? (Boolean) data.getValue() : null);
        if (messageDirty != 0L) {
          flags |= visible ? 35184372088832L : 17592186044416L;
        }
        messageVisibility = visible ? 0 : 8;
      } else {
        messageVisibility = 0;
      }
    } else {
      // No read ran, so the values take defaults; no write mask below can match in this case
      // either, and only the two g calls at the end run.
      orderStateIsTwo = false;
      extraText = null;
      badgeText = null;
      tipText = null;
      extraSubText = null;
      tagVisibility = 0;
      labelVisibility = 0;
      noticeText = null;
      amountVisibility = 0;
      badgeVisibility = 0;
      extraVisibility = 0;
      amountText = null;
      remarkText = null;
      headerVisible = false;
      infoText = null;
      messageVisibility = 0;
      labelText = null;
      noticeVisible = false;
      headerText = null;
      tipVisible = false;
      infoVisible = false;
      hasRemark = false;
      messageText = null;
    }
    boolean uiInitialized;
    // The mask holds bits 27, 31, 39, 43, 55 and 57, the true outcomes for hasRemark,
    // orderStateIsTwo, headerVisible, infoVisible, tipVisible and noticeVisible. If all six are
    // false every combined result below is false anyway, so the field-4 read and its v call are
    // skipped.
    if ((flags & 0x280088088000000L) != 0L) {
      MutableLiveData data;
      if (viewModel != null) {
        data = viewModel.mUiInitialized;
      } else {
        data = null;
      }
      v(4, data);
      uiInitialized = s_2.s(data != null ? (Boolean) data.getValue() : null);
    } else {
      uiInitialized = false;
    }
    // The remark layout shows only when the text is non-null and mUiInitialized is true. Example:
    // text "x" with mUiInitialized true sets bit 29 and gives VISIBLE (0); null text gives GONE
    // (8) whatever mUiInitialized holds.
    long remarkShowDirty = flags & 0x3010010L;
    int remarkVisibility;
    if (remarkShowDirty != 0L) {
      boolean show;
      if (hasRemark) {
        show = uiInitialized;
      } else {
        show = false;
      }
      if (remarkShowDirty != 0L) {
        flags |= show ? 536870912L : 268435456L;
      }
      if (!show) {
        remarkVisibility = 8;
      } else {
        remarkVisibility = 0;
      }
    } else {
      remarkVisibility = 0;
    }
    // The state hint shows only when the order state is 2 and mUiInitialized is true; bits 49 and
    // 48 record the outcome.
    long stateShowDirty = flags & 0x3100010L;
    int stateHintVisibility;
    if (stateShowDirty != 0L) {
      boolean show;
      if (orderStateIsTwo) {
        show = uiInitialized;
      } else {
        show = false;
      }
      if (stateShowDirty != 0L) {
        flags |= show ? 562949953421312L : 281474976710656L;
      }
      if (!show) {
        stateHintVisibility = 8;
      } else {
        stateHintVisibility = 0;
      }
    } else {
      stateHintVisibility = 0;
    }
    // Header, info and tip follow the same rule: their own flag and mUiInitialized must both be
    // true, or the view is GONE.
    long headerShowDirty = flags & 0x3000210L;
    int headerVisibility;
    if (headerShowDirty != 0L) {
      boolean show;
      if (headerVisible) {
        show = uiInitialized;
      } else {
        show = false;
      }
      if (headerShowDirty != 0L) {
        flags |= show ? 137438953472L : 68719476736L;
      }
      headerVisibility = show ? 0 : 8;
    } else {
      headerVisibility = 0;
    }
    long infoShowDirty = flags & 0x3000110L;
    int infoVisibility;
    if (infoShowDirty != 0L) {
      boolean show;
      if (infoVisible) {
        show = uiInitialized;
      } else {
        show = false;
      }
      if (infoShowDirty != 0L) {
        flags |= show ? 34359738368L : 17179869184L;
      }
      infoVisibility = show ? 0 : 8;
    } else {
      infoVisibility = 0;
    }
    long tipShowDirty = flags & 0x3000090L;
    int tipVisibility;
    if (tipShowDirty != 0L) {
      boolean show;
      if (tipVisible) {
        show = uiInitialized;
      } else {
        show = false;
      }
      if (tipShowDirty != 0L) {
        flags |= show ? 2251799813685248L : 1125899906842624L;
      }
      tipVisibility = show ? 0 : 8;
    } else {
      tipVisibility = 0;
    }
    long noticeShowDirty = flags & 0x3000011L;
    int noticeVisibility;
    if (noticeShowDirty != 0L) {
      // This overwrites uiInitialized with the combined notice result, so this block must stay
      // after every other block that reads uiInitialized.
      if (!noticeVisible) {
        uiInitialized = false;
      }
      if (noticeShowDirty != 0L) {
        // Bits 61 and 60 record whether the notice card is shown.
        flags |= uiInitialized ? 2305843009213693952L : 1152921504606846976L;
      }
      noticeVisibility = uiInitialized ? 0 : 8;
    } else {
      noticeVisibility = 0;
    }
    // Each write repeats the mask of the values it uses, so a view is touched only when one of its
    // inputs changed or bit 24 or 25 is set.
    if ((flags & 0x3000210L) != 0L) {
      this.headerLayout.setVisibility(headerVisibility);
    }
    if ((flags & 0x3000090L) != 0L) {
      this.tipLayout.setVisibility(tipVisibility);
    }
    if ((0x3200000L & flags) != 0L) {
      this.extraLayout.setVisibility(extraVisibility);
      e_2.Q(this.extraTextView, extraText);
    }
    if ((flags & 0x3000011L) != 0L) {
      this.noticeCard.setVisibility(noticeVisibility);
    }
    if ((flags & 0x3010010L) != 0L) {
      this.remarkLayout.setVisibility(remarkVisibility);
    }
    if ((flags & 0x3000110L) != 0L) {
      this.infoLayout.setVisibility(infoVisibility);
    }
    if ((flags & 0x3002000L) != 0L) {
      e_2.Q(this.noticeTextView, noticeText);
    }
    if ((flags & 0x3008000L) != 0L) {
      e_2.Q(this.badgeTextView, badgeText);
    }
    // Badge text and badge visibility have separate bits, 15 and 1, so either can be refreshed
    // without the other.
    if ((flags & 0x3000002L) != 0L) {
      this.badgeTextView.setVisibility(badgeVisibility);
      this.badgeIcon.setVisibility(badgeVisibility);
    }
    if ((flags & 0x3000004L) != 0L) {
      this.labelIcon.setVisibility(labelVisibility);
      this.labelTextView.setVisibility(labelVisibility);
    }
    if ((flags & 0x3100010L) != 0L) {
      this.stateHintTextView.setVisibility(stateHintVisibility);
    }
    if ((flags & 0x3000020L) != 0L) {
      this.tagLayout.setVisibility(tagVisibility);
    }
    if ((0x3400000L & flags) != 0L) {
      e_2.Q(this.tipTextView, tipText);
    }
    if ((flags & 0x3020000L) != 0L) {
      e_2.Q(this.extraSubTextView, extraSubText);
    }
    // Only a pass with bit 25, as set by l, pushes inPanel: true for panelButtons and false for
    // bottomButtons. Bit 24 alone leaves them unchanged.
    if ((0x2000000L & flags) != 0L) {
      this.panelButtons.setInPanel(true);
      this.bottomButtons.setInPanel(false);
    }
    // Both included bindings get the same view model, possibly null, whenever bit 24 or 25 is set.
    if ((0x3000000L & flags) != 0L) {
      this.panelButtons.setViewModel(viewModel);
      this.bottomButtons.setViewModel(viewModel);
    }
    // One amount value is written to two views.
    if ((flags & 0x3000800L) != 0L) {
      e_2.Q(this.amountTextView, amountText);
      e_2.Q(this.secondAmountTextView, amountText);
    }
    if ((flags & 0x3000008L) != 0L) {
      this.amountTextView.setVisibility(amountVisibility);
    }
    if ((0x3080000L & flags) != 0L) {
      e_2.Q(this.headerTextView, headerText);
    }
    if ((flags & 0x3004000L) != 0L) {
      e_2.Q(this.labelTextView, labelText);
    }
    if ((flags & 0x3000040L) != 0L) {
      e_2.Q(this.messageTextView, messageText);
    }
    if ((0x3800000L & flags) != 0L) {
      this.messageTextView.setVisibility(messageVisibility);
    }
    if ((0x3040000L & flags) != 0L) {
      e_2.Q(this.infoTextView, infoText);
    }
    // The remark text depends on field 16 only, while the remark layout's visibility above also
    // depends on field 4.
    if ((flags & 0x3010000L) != 0L) {
      e_2.Q(this.remarkTextView, remarkText);
    }
    // These run on every pass, after the view model and inPanel values have been pushed into the
    // included bindings.
    this.panelButtons.g();
    this.bottomButtons.g();
  }
  
  /**
   * Reports pending work: true if this binding has any flag set or if k on either included binding
   * returns true. The lock covers only the read of this binding's own flags.
   */
  @Override
  public final boolean k()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.panelButtons.k()) {
      return true;
    }
    if (this.bottomButtons.k()) {
      return true;
    }
    return false;
  }
  
  /**
   * Drops any pending bits and keeps only bit 25, which every write mask in f includes, so the
   * next f refreshes every view and re-sends inPanel and the view model. It then calls l on both
   * included bindings, followed by q.
   */
  @Override
  public final void l()
  {
    synchronized (this)
    {
      this.dirtyFlags = 33554432L;
    }
    this.panelButtons.l();
    this.bottomButtons.l();
    q();
  }
  
  /**
   * For localFieldId n from 0 to 23 with fieldId 0, sets bit n (1 << n) and returns true; any
   * other fieldId returns false. Example: localFieldId 13 sets 0x2000, and the next f then
   * refreshes only noticeTextView's text.
   */
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object)
  {
    boolean handled = true;
    switch (localFieldId)
    {
    case 0: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 1L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 1: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 2L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 2: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 4L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 3: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 8L;
        }
      } else {
        handled = false;
      }
      return handled;
    // Bit 4 feeds six combined visibilities at once: remark, state hint, header, info, tip and
    // notice.
    case 4: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x10L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 5: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x20L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 6: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x40L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 7: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x80L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 8: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x100L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 9: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x200L;
        }
      } else {
        handled = false;
      }
      return handled;
    // Slots 10 and 12 are cast to ProcessButtonsBinding; their bits fall outside f's live data
    // mask, so on their own they lead only to the trailing g calls.
    case 10: 
      object = (ProcessButtonsBinding)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x400L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 11: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x800L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 12: 
      object = (ProcessButtonsBinding)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x1000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 13: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x2000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 14: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x4000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 15: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x8000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 16: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x10000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 17: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x20000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 18: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x40000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 19: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x80000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 20: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x100000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 21: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x200000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 22: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x400000L;
        }
      } else {
        handled = false;
      }
      return handled;
    case 23: 
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x800000L;
        }
      } else {
        handled = false;
      }
      return handled;
    // Ids outside 0 to 23 are reported as not handled and set no bits.
    default: 
      return false;
    }
  }
  
  /**
   * Hands the same LifecycleOwner to the superclass and then to both included bindings, so all
   * three share one owner.
   */
  @Override
  public final void t(LifecycleOwner owner)
  {
    super.t(owner);
    this.panelButtons.t(owner);
    this.bottomButtons.t(owner);
  }
}
