/*
 * Abstract base for a form binding with three radio buttons, three edit texts, two buttons and a
 * container, each exposed as a final field. Subclasses supply the views from their mapped binding
 * array, and the constructor stores each one once. DEFAULT_VALUE is a class constant fixed to 0 in
 * a static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioEditBaseBinding extends ViewDataBinding {
  /**
   * This is a blank final, so the static block below must assign it exactly once before class
   * initialization ends.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final AppCompatEditText editTextOne;

  @NonNull
  public final AppCompatEditText editTextTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatRadioButton radioThree;

  @NonNull
  public final AppCompatEditText editTextThree;

  static {
    DEFAULT_VALUE = 0;
  }

  public RadioEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caption, MaterialButton buttonOne, MaterialButton buttonTwo,
      AppCompatEditText editTextOne, AppCompatEditText editTextTwo, ConstraintLayout container,
      AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree,
      RadioGroup radioGroup, AppCompatEditText editTextThree, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.container = container;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.editTextThree = editTextThree;
  }
}
