CREATE TABLE ConstantData (UserId TEXT, SmRqId TEXT, IsMoalem TEXT, SelectedGrade TEXT, SelectedDarsId TEXT, SelectedUserId TEXT, SelectedDarsTitle TEXT);
INSERT INTO ConstantData VALUES ('0', '', '0', '0', '0', '0', '');
CREATE TABLE DBVersion (Ver TEXT);
INSERT INTO DBVersion VALUES ('0');
